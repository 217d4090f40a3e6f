package app.courses.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SegmentDetailsFragment

/**
 * observes presses on the master FAB and shows or hides the FAB menu items
 */
internal class FabMenuObserver(
    private val fragment: SegmentDetailsFragment
): Observer<Boolean?> {

    override fun onChanged(shouldCreateCourse: Boolean?) {
        shouldCreateCourse?.let {
            // The emitted Boolean is never read; any non-null value toggles the menu from the view
            // model's open or closed state.
            if (fragment.viewModel.fabMenuIsClosed) {
                fragment.fabController.showItems()
            } else {
                fragment.fabController.hideItems()
            }
            // Resetting the press stops a re-delivered value from toggling the menu again.
            fragment.viewModel.onMasterFabPressDone()
        }
    }

}
