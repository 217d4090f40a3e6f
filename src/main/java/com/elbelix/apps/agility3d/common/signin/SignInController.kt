/*
 * Connects Auth's email-link sign-in to CoursesModuleViewModel and shows farewell and welcome
 * toasts. signIn passes the email and link to Auth, then sends a successful result, with a newly
 * built remote repository, to saveUserData, and a failed one to updateSignInSuccessResult(false).
 */
package com.elbelix.apps.agility3d.common.signin

import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.getPx
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryFactory

/*
 *  Handles the sign in top level view logic
 */
class SignInController(private val viewModel: CoursesModuleViewModel,
                       private val auth: Auth) {

    /**
     * Logs the user in based on email and emailLink
     */
    fun signIn(email: String, emailLink: String) {
        // Auth reports false for an empty email or a failed sign-in, and never calls back when the
        // link is not an email sign-in link, so neither branch runs then.
        auth.signIn(email, emailLink) { isLogged, userData ->
            if (isLogged) {
                val remoteRepository = RemoteRepositoryFactory.buildRepository()
                viewModel.saveUserData(remoteRepository, userData)
            } else {
                viewModel.updateSignInSuccessResult(false)
            }
        }
    }

    fun showByeByeToast(activity: AppCompatActivity) {
        val toast = Toast.makeText(activity, R.string.bye_bye, Toast.LENGTH_LONG)
        // Both toasts sit at the bottom, raised by getPx(80).
        toast.setGravity(Gravity.BOTTOM, 0, getPx(80))
        toast.show()
    }

    fun showWelcomeToast(activity: AppCompatActivity) {
        val toast = Toast.makeText(
            activity,
            R.string.welcome_to_the_community,
            Toast.LENGTH_LONG)
        toast.setGravity(Gravity.BOTTOM, 0, getPx(80))
        toast.show()
    }
}
