package app.courses.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.signin.Auth
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.courses.home.data.toCourseItemDataList
import com.elbelix.apps.agility3d.courses.home.lists.courses.CoursesAdapter
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragmentDirections
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseMinimalData

/**
 * submits the changed list of courses to the adapter
 */
internal class CoursesListObserver(
    private val adapter: CoursesAdapter,
    private val fragment: SelectCourseFragment
): Observer<List<CourseMinimalData>> {

    /**
     * Each list update also checks whether the 3D activity should be restarted.
     */
    override fun onChanged(courses: List<CourseMinimalData>) {
    
        // set up the list of courses
        val currentUser = Auth()
        adapter.submitList(courses.toCourseItemDataList(currentUser.userId()))

        // restart the Unity activity automatically
        val context = fragment.requireContext()
        if (RestartUAController.shouldRestartUnityActivity(context)) {
            // After a new course is saved, the first course's details open; otherwise course
            // creation is reopened through the FAB handler.
            if (RestartUAController.isNewCourseSaved(context)) {

                // navigate to course details for the first item in the list if the list is available
                fragment.viewModel.courses.value?.firstOrNull()?.let {
                    // setup the next navigation
                    fragment.navDirections =
                        SelectCourseFragmentDirections.actionSelectCourseFragmentToCourseDetailsFragment(
                            it.courseId
                        )
                    // The directions must be set before this call, because CourseDetailsObserver
                    // navigates with detailsNavDirections when the click event fires.
                    fragment.viewModel.onCourseItemClicked(it.courseId)
                }

            } else {
                fragment.viewModel.onFabPressed()
            }
        }
    }

}
