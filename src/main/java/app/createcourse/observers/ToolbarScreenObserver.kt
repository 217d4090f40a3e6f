/*
 * Switches the toolbar to each non-null target screen through the toolbar controller, which also
 * receives the view model and a press callback.
 */
package app.createcourse.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController

class ToolbarScreenObserver(private val activity: CreateCourseActivity) : Observer<ToolbarController.TargetScreen> {
    override fun onChanged(screen: ToolbarController.TargetScreen?) {
        screen?.let {
            val toolbar = activity.binding.toolbar
            // Inside the callback, a BACK_ARROW press runs the view model's back-arrow action;
            // every callback call then acknowledges the toolbar content change.
            activity.toolbarController.changeToolbarState(it, toolbar, activity.viewModel) { pressEvent: ToolbarController.PressEvent ->
                if (pressEvent === ToolbarController.PressEvent.BACK_ARROW) {
                    activity.viewModel.doBackArrowAction()
                }
                activity.viewModel.onToolbarContentChangedDone()
            }
        }
    }
}
