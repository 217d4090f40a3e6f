/*
 * Handles a non-null FAB press from the course list view model: on the first tab it opens course
 * creation in new mode, and on any tab it then calls onFabPressDone; null values are ignored.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragmentDirections

/**
 * observes whether to create a new course
 */
internal class CreateCourseFabObserver(
    private val fragment: SelectCourseFragment
): Observer<Boolean?> {

    override fun onChanged(shouldCreateCourse: Boolean?) {
        // The Boolean is not checked, so false is handled the same as true.
        shouldCreateCourse?.let {
            // only the first tab creates courses
            if (fragment.moduleViewModel.currentTab.ordinal == 0) {
                // navigate to course creation
                val directions = SelectCourseFragmentDirections.actionSelectCourseFragmentToCreateCourseActivity(
                    CoursePresentationType.NEW, "", "", "50m x 50m"
                )
                fragment.requireView().findNavController().navigate(directions)
            }
            fragment.viewModel.onFabPressDone()
        }
    }
}
