// Stands in for Firebase Authentication's FirebaseUser and AuthResult (com.google.firebase.auth):
// the signed-in user of the FirebaseAuth stand-in. Deleting the user signs it out.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String, val email: String?) {

    fun delete(): Task<Void> {
        auth.deleted(this)
        return Tasks.forResult(null)
    }
}

interface AuthResult {
    val user: FirebaseUser?
}
