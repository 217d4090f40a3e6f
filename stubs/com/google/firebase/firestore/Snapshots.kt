// Stands in for Cloud Firestore's DocumentSnapshot and QuerySnapshot
// (com.google.firebase.firestore): read-only copies of documents of the in-memory FirebaseFirestore
// stand-in. getDouble and getLong accept any stored number.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(val id: String, internal val data: Map<String, Any?>?) {

    fun getString(field: String): String? = data?.get(field) as String?

    fun getDouble(field: String): Double? = (data?.get(field) as Number?)?.toDouble()

    fun getLong(field: String): Long? = (data?.get(field) as Number?)?.toLong()
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
