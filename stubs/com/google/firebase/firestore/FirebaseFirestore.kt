// Stands in for Cloud Firestore (com.google.firebase.firestore.FirebaseFirestore): a small working
// replacement of the database server. Documents live in memory, per collection. The server's
// initial state is read from the class-path file firestore-initial.json beside this package
// (src/main/resources/com/google/firebase/firestore/). Only the members the app calls exist.
package com.google.firebase.firestore

import org.json.JSONArray
import org.json.JSONObject

class FirebaseFirestore private constructor() {

    /** collection name -> document id -> fields; guarded by the store itself. */
    private val store = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()

    init {
        loadInitialState()
    }

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun read(collection: String, id: String): Map<String, Any?>? = synchronized(store) {
        store[collection]?.get(id)
    }

    internal fun readAll(collection: String): List<Pair<String, Map<String, Any?>>> = synchronized(store) {
        store[collection]?.map { (id, data) -> id to data } ?: emptyList()
    }

    internal fun write(collection: String, id: String, data: Map<String, Any?>) = synchronized(store) {
        store.getOrPut(collection) { LinkedHashMap() }[id] = HashMap(data)
    }

    /** Merges the fields into an existing document; false when there is none. */
    internal fun merge(collection: String, id: String, fields: Map<String, Any?>): Boolean = synchronized(store) {
        val documents = store[collection] ?: return false
        val current = documents[id] ?: return false
        documents[id] = HashMap(current).apply { putAll(fields) }
        true
    }

    internal fun remove(collection: String, id: String) = synchronized(store) {
        store[collection]?.remove(id)
        Unit
    }

    private fun loadInitialState() {
        val text = FirebaseFirestore::class.java.getResourceAsStream(INITIAL_STATE)
            ?.bufferedReader()?.use { it.readText() } ?: return
        val collections = JSONObject(text)
        for (collection in collections.keys()) {
            val documents = collections.getJSONObject(collection)
            for (id in documents.keys()) {
                @Suppress("UNCHECKED_CAST")
                write(collection, id, toValue(documents.getJSONObject(id)) as Map<String, Any?>)
            }
        }
    }

    private fun toValue(json: Any?): Any? = when (json) {
        is JSONObject -> json.keys().asSequence().associateWith { toValue(json.get(it)) }
        is JSONArray -> (0 until json.length()).map { toValue(json.get(it)) }
        JSONObject.NULL -> null
        else -> json
    }

    companion object {
        private const val INITIAL_STATE = "firestore-initial.json"
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}
