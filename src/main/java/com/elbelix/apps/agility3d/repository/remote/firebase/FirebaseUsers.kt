/*
 * Writes and deletes user records in the Firestore "users" collection, suspending until each task
 * completes.
 */
package com.elbelix.apps.agility3d.repository.remote.firebase

import app.repository.firebase.CallbackCompleteListener
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.UserData
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

class FirebaseUsers(db: FirebaseFirestore) {

    companion object
    private val firestore: FirebaseFirestore = db

    suspend fun saveUserData(userData: UserData) {
        val usersCollection = firestore.collection("users")
        val userId = userData.userId
        // Only email and name are stored; set replaces any existing document with the same userId.
        val user = hashMapOf(
            "email" to userData.email,
            "name" to userData.name
        )
        usersCollection
            .document(userId)
            .set(user)
            .await()
    }

    suspend fun deleteUserData(email: String, callback: ()->Unit) {
        val usersCollection = firestore.collection("users")
        // Deletion matches by email, so every user document with that email is removed, one at a
        // time.
        val userQuery = usersCollection
            .whereEqualTo("email", email)
            .get().await()

        for(userId in userQuery.documents) {
            usersCollection
                .document(userId.id)
                .delete()
                .addOnCompleteListener(CallbackCompleteListener(callback))
                .await()
        }
    }
}
