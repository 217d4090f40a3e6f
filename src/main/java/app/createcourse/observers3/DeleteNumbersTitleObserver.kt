/*
 * Maps the posted no-obstacle-checked state onto the delete-numbers screen. Delete is enabled only
 * when the value is false, the toolbar is set to the given title, and the signal is then consumed.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController
import com.elbelix.apps.agility3d.createcourse.ui.fragments.DeleteObstacleNumbersFragment

class DeleteNumbersTitleObserver(private val fragment: DeleteObstacleNumbersFragment,
                                 private val title: String): Observer<Boolean> {
    override fun onChanged(state: Boolean?) {
        state?.let {
            // For example, true (nothing checked) disables delete, and false enables it.
            fragment.moduleViewModel.establishEnableDeleteNumbers(!it)
            fragment.moduleViewModel.changeToolbarContent(ToolbarController.TargetScreen.DELETE_OBSTACLE_NUMBERS, title)
            fragment.viewModel.onNoObstacleIsCheckedDone()
        }
    }
}
