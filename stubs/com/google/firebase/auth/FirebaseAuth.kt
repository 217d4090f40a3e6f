// Stands in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth): a plain e-mail-link
// sign-in stand-in. Sending a sign-in link always succeeds (nothing is mailed). A sign-in link is
// told by its form: its query has mode=signIn and a non-empty oobCode. Signing in with such a link
// signs that e-mail in as a user whose uid is derived from the e-mail, so it stays the same.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun isSignInWithEmailLink(link: String): Boolean {
        val uri = Uri.parse(link)
        return uri.isHierarchical && uri.getQueryParameter("mode") == "signIn" &&
            !uri.getQueryParameter("oobCode").isNullOrEmpty()
    }

    fun sendSignInLinkToEmail(email: String, actionCodeSettings: ActionCodeSettings): Task<Void> =
        Tasks.forResult(null)

    fun signInWithEmailLink(email: String, link: String): Task<AuthResult> {
        if (email.isEmpty() || !isSignInWithEmailLink(link)) {
            return Tasks.forException(IllegalArgumentException("The e-mail or the sign-in link is not valid"))
        }
        val uid = UUID.nameUUIDFromBytes(email.lowercase().toByteArray()).toString().replace("-", "")
        val user = FirebaseUser(this, uid, email)
        currentUser = user
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = user
        })
    }

    fun signOut() {
        currentUser = null
    }

    internal fun deleted(user: FirebaseUser) {
        if (currentUser === user) currentUser = null
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
