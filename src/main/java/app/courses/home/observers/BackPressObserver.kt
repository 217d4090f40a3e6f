/*
 * Turns a true back-press signal from the view model into the activity's back navigation.
 * View-model calls before and after it mark the press as started and then done.
 */
package app.courses.home.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity

class BackPressObserver(private val activity: CoursesActivity) : Observer<Any?> {
    override fun onChanged(backPressed: Any?) {
        // Null and false skip all four calls.
        val result = backPressed as Boolean?
        if (result == true) {
            activity.viewModel.onToolbarBackButtonPressed()
            activity.onBackPressed()
            activity.viewModel.onToolbarBackButtonPressDone()
            activity.viewModel.onDataWasSavedOnBackPressNotificationDone()
        }
    }
}
