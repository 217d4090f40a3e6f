/*
 * Turns a sign-in task into a single callback with a success flag and user data. On success the
 * UserData is built from the signed-in user's uid, a fixed device label and the email passed in.
 * On failure the callback gets false and the caller's empty UserData instead.
 */
package app.auth.listeners

import com.elbelix.apps.agility3d.common.signin.Auth
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.UserData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

internal class SignInCompleteListener(private val auth: Auth, private val callback: (Boolean, UserData) -> Unit, private val emptyUserData: UserData, private val email: String): OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        val authResultData: Boolean
        val localUserData: UserData
        if (task.isSuccessful) {
            // A successful task that carries no user ends here, and the callback is not called.
            val user = task.result?.user ?: return
            authResultData = true
            localUserData = UserData(
                user.uid,
                "Android Device",
                email
            )
        } else {
            // A failure is not reported while a user is still signed in
            if (auth.firebaseAuth.currentUser != null) return
            authResultData = false
            localUserData = emptyUserData
        }

        // Both paths reach this line, so each completion calls the callback at most once.
        callback(authResultData, localUserData)
    }
}
