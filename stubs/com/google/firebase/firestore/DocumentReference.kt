// Stands in for Cloud Firestore's DocumentReference (com.google.firebase.firestore): get, set,
// update and delete of one document of the in-memory FirebaseFirestore stand-in. Tasks come from
// the served play-services-tasks and are complete when returned.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collection: String,
    val id: String
) {

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, firestore.read(collection, id)))

    /** Replaces the whole document; data is a map of fields. */
    fun set(data: Any): Task<Void> {
        if (data !is Map<*, *>) {
            return Tasks.forException(IllegalArgumentException("Only a map of fields can be stored"))
        }
        firestore.write(collection, id, data.entries.associate { (key, value) -> key.toString() to value })
        return Tasks.forResult(null)
    }

    /** Fails, as the server does, when the document does not exist. */
    fun update(data: Map<String, Any>): Task<Void> =
        if (firestore.merge(collection, id, data)) {
            Tasks.forResult(null)
        } else {
            Tasks.forException(IllegalStateException("NOT_FOUND: No document to update: $collection/$id"))
        }

    fun delete(): Task<Void> {
        firestore.remove(collection, id)
        return Tasks.forResult(null)
    }
}
