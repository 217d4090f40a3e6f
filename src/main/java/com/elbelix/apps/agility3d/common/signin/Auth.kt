package com.elbelix.apps.agility3d.common.signin

import android.content.Context
import android.widget.Toast
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.UserData
import com.google.firebase.auth.FirebaseAuth

/*
 * Use when you need to interact with Firebase Authentication
 */
class Auth{
    internal val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * If emailLink is not a sign-in link, the callback is never called. On failure it gets
     * UserData with three empty strings.
     */
    fun signIn(email: String, emailLink: String, callback: (success: Boolean, data: UserData) -> Unit){
        val userData = UserData("","","")
        // Confirm the link is a sign-in with email link.
        if (firebaseAuth.isSignInWithEmailLink(emailLink)) {
            if (email.isEmpty()) {
                callback(false, userData)
                return
            }
            // Now we have the email and the link, we have to log the user in
            firebaseAuth.signInWithEmailLink(email, emailLink)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Runs after a successful sign-in, so currentUser should already be set.
                        // The name field (the second) is left empty.
                        callback(true, UserData(userId(), "", email))
                    } else {
                        callback(false, userData)
                    }
                }
        }
    }

    /**
     * Both return an empty string, never null, when nobody is signed in.
     */
    fun userId() = firebaseAuth.currentUser?.uid ?: ""
    fun userEmail() = firebaseAuth.currentUser?.email ?: ""

    fun signOut(){
        firebaseAuth.signOut()
    }

    fun isUserSignedIn(): Boolean{
        return firebaseAuth.currentUser != null
    }

    fun deleteUser(context: Context, onSuccess: () -> Unit){
        // With no signed-in user nothing happens, and onSuccess never runs.
        firebaseAuth.currentUser?.delete()
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onSuccess()
                } else {
                    Toast.makeText(context, task.exception?.message, Toast.LENGTH_LONG).show()
                }
            }
    }

    companion object

}
