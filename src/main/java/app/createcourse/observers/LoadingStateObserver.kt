/*
 * Drives the loading UI from a non-null flag, where true means loading is done. True hides the
 * progress view and shows all toolbar menu items. False shows the progress view and hides the menu
 * items.
 */
package app.createcourse.observers

import android.view.View
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity

class LoadingStateObserver(private val activity: CreateCourseActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        value?.let {
            // Acknowledged before the UI changes, for either value.
            activity.viewModel.onLoadingStateUpdateDone()
            if (it) {
                activity.binding.progressView.visibility = View.GONE
                val toolbar = activity.binding.toolbar
                activity.toolbarController.showAllMenuItemsWhenLoadingIsDone(toolbar)
            } else {
                activity.binding.progressView.visibility = View.VISIBLE
                val toolbar = activity.binding.toolbar
                activity.toolbarController.hideAllMenuItemsWhileLoading(toolbar)
            }
        }
    }
}
