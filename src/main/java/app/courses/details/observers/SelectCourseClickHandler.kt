package app.courses.details.observers

import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragmentDirections

/**
 * Lambda that handles course selection clicks.
 *
 * Sets up navigation directions to the course details screen,
 * then notifies the ViewModel of the clicked course.
 *
 * @param fragment The [SelectCourseFragment] to set navigation directions and access the ViewModel.
 */
class SelectCourseClickHandler(private val fragment: SelectCourseFragment) : (String) -> Unit {
    /**
     * Invoked when a course item is clicked.
     *
     * @param courseId The unique identifier of the selected course.
     */
    override fun invoke(courseId: String) {
        // Directions are stored before the ViewModel is notified, so anything reacting to the
        // click already finds this course's route.
        fragment.navDirections =
            SelectCourseFragmentDirections.actionSelectCourseFragmentToCourseDetailsFragment(courseId)
        fragment.viewModel.onCourseItemClicked(courseId)
    }
}
