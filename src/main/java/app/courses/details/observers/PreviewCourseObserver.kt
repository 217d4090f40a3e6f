/*
 * Opens the course in preview when a course data emission arrives. It records the restart mode
 * with RestartUAController, then builds a navigation action with the PREVIEW presentation type,
 * the course content, the fragment's course id and the size. It navigates and then tells the view
 * model that the navigation was handled. A null emission is ignored.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragmentDirections
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

class PreviewCourseObserver(
    private val fragment: CourseDetailsFragment
) : Observer<CourseData?> {

    override fun onChanged(data: CourseData?) {
        data?.also {
            // Passes true where EditCourseObserver passes false, so CourseDataObserver later
            // restarts into preview.
            RestartUAController.establishIfTheRestartModeIsPreview(
                fragment.requireContext(),true, it.courseData
            )
            val action =
                CourseDetailsFragmentDirections.actionCourseDetailsFragmentToCreateCourseActivity(
                    CoursePresentationType.PREVIEW,
                    it.courseData,
                    fragment.args.courseId,
                    it.size
                )
            fragment.requireView().findNavController().navigate(action)
            fragment.viewModel.onNavigateToPreviewDone()
        }
    }
}
