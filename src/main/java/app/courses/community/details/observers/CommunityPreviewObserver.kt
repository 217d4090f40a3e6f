/*
 * Opens a community course in preview mode once the view model publishes its CourseData.
 * Premium-locked users are sent to onboarding. Otherwise the event is marked done and the restart
 * controller is told the mode is preview (true) for this course data. The fragment then navigates
 * to the course-creation activity with the course data, the course id from the fragment's
 * arguments, the size and the PREVIEW presentation type.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCourseDetailsFragment
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCourseDetailsFragmentDirections
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

internal class CommunityPreviewObserver(private val fragment: CommunityCourseDetailsFragment): Observer<CourseData?> {
    override fun onChanged(courseInfo: CourseData?) {
        // A null value does nothing.
        if (courseInfo != null) {
            // Without premium access, onboarding opens instead and no navigation
            // happens.
            if (fragment.isPremiumLocked()) {
                fragment.navigateToOnboarding()
            } else {
                fragment.viewModel.onNavigateToPreviewDone()
                RestartUAController.establishIfTheRestartModeIsPreview(fragment.requireContext(), true, courseInfo.courseData)
                // requireView throws if the fragment has no view when the value arrives.
                fragment.requireView().findNavController().navigate(
                    CommunityCourseDetailsFragmentDirections.actionCommunityCourseDetailsFragmentToCreateCourseActivity2(
                        courseInfo.courseData,
                        fragment.args.courseId,
                        courseInfo.size,
                        CoursePresentationType.PREVIEW
                    )
                )
            }
        }
    }
}
