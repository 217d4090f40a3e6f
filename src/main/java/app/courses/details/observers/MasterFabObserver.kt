/*
 * Toggles the FAB menu items on each non-null master FAB event, then acknowledges the press. Items
 * are shown if the view model reports the menu closed and hidden otherwise. The emitted boolean's
 * own value is never read.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment

class MasterFabObserver(
    private val fragment: CourseDetailsFragment
) : Observer<Boolean?> {

    override fun onChanged(isVisible: Boolean?) {
        isVisible?.also {
            if (fragment.viewModel.fabMenuIsClosed) {
                fragment.fabController.showItems()
            } else {
                fragment.fabController.hideItems()
            }
            fragment.viewModel.onMasterFabPressDone()
        }
    }
}
