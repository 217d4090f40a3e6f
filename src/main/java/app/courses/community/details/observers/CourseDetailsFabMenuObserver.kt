/*
 * Opens or closes the mini-FAB items on each non-null emission. The emitted value itself is never
 * read, and the view model's fabMenuIsClosed flag alone picks showItems or hideItems.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCourseDetailsFragment

class CourseDetailsFabMenuObserver(
    private val fragment: CommunityCourseDetailsFragment
) : Observer<Boolean?> {

    override fun onChanged(fabPressedIsOpen: Boolean?) {
        fabPressedIsOpen?.let {
            if (fragment.viewModel.fabMenuIsClosed) {
                fragment.fabController.showItems()
            } else {
                fragment.fabController.hideItems()
            }
            // Runs after either branch, so every non-null press is acknowledged.
            fragment.viewModel.onMasterFabPressDone()
        }
    }
}
