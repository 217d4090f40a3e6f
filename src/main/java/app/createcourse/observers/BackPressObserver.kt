/*
 * On a true signal, runs the toolbar back-button sequence: it notifies the view model, performs
 * the activity's back press, then clears both the back-press and saved-data notifications.
 */
package app.createcourse.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity

class BackPressObserver(private val activity: CreateCourseActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            activity.viewModel.onToolbarBackButtonPressed()
            activity.onBackPressed()
            activity.viewModel.onToolbarBackButtonPressDone()
            activity.viewModel.onDataWasSavedOnBackPressNotificationDone()
        }
    }
}
