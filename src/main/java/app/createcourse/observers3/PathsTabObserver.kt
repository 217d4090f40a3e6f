/*
 * Handles path editing the same way the obstacles tab is handled. On a true value it sets the
 * toolbar to the paths tab with its title, marks the EDIT_PATHS state on the buttons and
 * acknowledges the switch. False and null change nothing.
 */
package app.createcourse.observers3

import android.widget.ImageButton
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.createcourse.ui.controllers.CourseEditingState
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController
import com.elbelix.apps.agility3d.createcourse.ui.fragments.BaseBottomBarFragment
import com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel

class PathsTabObserver(
        private val fragment: BaseBottomBarFragment,
        private val buttons: List<ImageButton>,
        private val viewModel: BaseBottomBarViewModel
) : Observer<Boolean?> {
    override fun onChanged(key: Boolean?) {
        if (key == true) {
            fragment.vm().changeToolbarContent(
                    ToolbarController.TargetScreen.TAB_PATHS,
                    fragment.getString(R.string.paths_tab_title)
            )
            fragment.editingStateController.reflectCurrentStateInUI(buttons, CourseEditingState.EDIT_PATHS)
            // The acknowledgement comes only after the toolbar and buttons are updated.
            viewModel.onSwitchToEditPathsStateDone()
        }
    }
}
