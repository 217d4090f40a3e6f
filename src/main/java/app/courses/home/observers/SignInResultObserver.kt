/*
 * Handles the sign-in outcome from the view model. Success resets the pager adapter, shows a
 * welcome toast and restarts CoursesActivity. Failure signs out and shows an error dialog. Either
 * way the loader is hidden at the end.
 */
package app.courses.home.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType.ERROR_WHILE_TRYING_TO_SING_IN
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity

class SignInResultObserver(private val activity: CoursesActivity) : Observer<Any?> {
    override fun onChanged(signInResult: Any?) {
        val success = signInResult as Boolean?
        if (success != null) {
            activity.viewModel.onUpdateSignInSuccessResultDone()
            if (success) {
                // sign in successful
                activity.resetPagerAdapter()
                activity.signInController.showWelcomeToast(activity)
                // finishAffinity closes this activity and those below it in the task, so Back
                // cannot return to the pre-sign-in screens.
                activity.finishAffinity()
                val startIntent = Intent(activity, CoursesActivity::class.java)
                activity.startActivity(startIntent)
            } else {
                // sign in was a failure
                activity.auth.signOut()
                AlertDialogFactory().build(activity, ERROR_WHILE_TRYING_TO_SING_IN).show()
            }
            activity.viewModel.doShowLoader(false)
        }
    }
}
