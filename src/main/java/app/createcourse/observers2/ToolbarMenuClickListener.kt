/*
 * Routes toolbar menu clicks through the options menu controller, which receives the toolbar and
 * the item and calls back with an item id. Each recognized id triggers an action on the module
 * view model. For the two toggles, the resulting state is copied back into the menu controller.
 */
package app.createcourse.observers2

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController
import com.elbelix.apps.agility3d.createcourse.viewmodels.CreateCourseModuleViewModel

class ToolbarMenuClickListener(private val controller: ToolbarController,
                               private val toolbar:Toolbar,
                               private val viewModel:CreateCourseModuleViewModel):Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick( item:MenuItem ):Boolean {
        controller.optionsMenuController.onItemSelected( toolbar, item ) {
            // Ids not listed here match no branch and trigger nothing.
            when (it) {
                R.id.action_toggle_camera -> {
                    viewModel.toggleSimulationCamera()
                    // The flag is read after toggling, so the menu controller gets the new camera
                    // state.
                    controller.optionsMenuController.showTopCamera = viewModel.isTopCamera
                }
                R.id.action_delete_numbers -> {
                    viewModel.doDeleteNumber()
                }
                R.id.action_less_more -> {
                    viewModel.toggleShowLessMore()
                    // Read after the toggle, so the menu reflects the current less/more setting.
                    controller.optionsMenuController.showLess = viewModel.showLess
                }
                // One snapshot call serves both items: true for sharing, false for printing.
                R.id.action_share_image -> viewModel.doTakePreviewSnapshot( true )
                R.id.action_print_image ->  viewModel.doTakePreviewSnapshot( false )
                R.id.action_delete_obstacle ->  viewModel.deleteObstacle()
                R.id.action_edit_tunnel -> viewModel.editObstacle()
                R.id.action_edit_tunnel_done ->  viewModel.finishEditObstacle()
                // Nothing happens when no obstacle is selected.
                R.id.action_edit_numbers ->  controller.selectedObstacle?.let { viewModel.doNavigateToDeleteObstacleNumbers ( obstacle = it ) }

            }
        }
        // Every click is reported as handled, whatever its id.
        return true
    }
}
