/*
 * Navigates from the course list when the view model emits a non-null course id, using directions
 * the fragment stored beforehand, then reports the navigation as done.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragment

/**
 * navigates to course details
 */
internal class CourseDetailsObserver(
    private val fragment: SelectCourseFragment
): Observer<String?> {

    override fun onChanged(courseId: String?) {
        courseId?.let {
            val navController = fragment.requireView().findNavController()
            // Throws if no directions were stored before the id arrived; the emitted id itself is
            // not used.
            val nextAction = fragment.navDirections!!
            navController.navigate(nextAction)
            fragment.viewModel.onCourseItemClickedNavigationDone()
        }
    }

}
