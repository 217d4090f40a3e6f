/*
 * Reacts to a press of the bottom-bar floating action button according to the view model's current
 * tab. On the obstacles tab it asks for navigation to add an obstacle; on the simulate tab it
 * starts playback and hides the button.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController
import com.elbelix.apps.agility3d.createcourse.ui.fragments.BaseBottomBarFragment
import com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton

class BottomBarFabObserver(
        private val viewModel: BaseBottomBarViewModel,
        private val fragment: BaseBottomBarFragment,
        private val fab: FloatingActionButton) : Observer<Boolean?> {
    override fun onChanged(key: Boolean?) {
        if (key == true) {
            // Called before the tab check, so a press on any other tab is still acknowledged but
            // does nothing else.
            viewModel.onFabPressedDone()
            if (viewModel.currentState == ToolbarController.TargetScreen.TAB_OBSTACLES) {
                fragment.vm().doNavigateToAddObstaclePress()
            } else if (viewModel.currentState == ToolbarController.TargetScreen.TAB_SIMULATE) {
                fragment.vm().doPlaySimulation()
                fab.hide()
            }
        }
    }

}
