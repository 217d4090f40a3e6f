/*
 * Turns a (name, segment id) pair from the view model into a navigateToEdit call on the fragment's
 * navigation controller. It passes the context, the course id from the fragment arguments and a
 * CourseDetailsEditNavigator bound to the fragment. No completion is reported back to the view
 * model.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.controllers.CourseDetailsNavigationController
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment

class NavigateToEditObserver(
    private val fragment: CourseDetailsFragment
) : Observer<Pair<String, Long>?> {

    override fun onChanged(pair: Pair<String, Long>?) {
        pair?.also {
            // The pair holds the name first and the id second, matching MiniFabObserver's
            // Pair(name, 0L).
            val segmentId = it.second
            val name = it.first
            val navigationController: CourseDetailsNavigationController = fragment.navigationController
            navigationController.navigateToEdit(
                fragment.requireContext(),
                name,
                fragment.args.courseId,
                segmentId,
                CourseDetailsEditNavigator(fragment)
            )
        }
    }
}
