/*
 * On a non-null sign-out signal, acknowledges it through onSignOutDone. It then finishes the
 * hosting activity with RESULT_OK and an intent whose sign_out_action_done extra is true.
 */
package app.userprofile.observers

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.userprofile.ui.controllers.ProfileNavigationController

class SignOutObserver(private val controller : ProfileNavigationController) : Observer<Boolean?> {

    override fun onChanged(signOutAction: Boolean?) {
        if (signOutAction != null) {
            controller.viewModel.onSignOutDone()
            val activity = controller.frag.requireActivity()
            val bundle = Intent().apply {
                putExtra("sign_out_action_done", true)
            }
            // The result has to be set before finish() for it to reach the activity that launched
            // this one.
            activity.setResult(Activity.RESULT_OK, bundle)
            activity.finish()
        }
    }

}
