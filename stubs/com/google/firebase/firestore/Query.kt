// Stands in for Cloud Firestore's Query, CollectionReference and Source
// (com.google.firebase.firestore): the queries the app runs (whereEqualTo, orderBy, startAfter,
// limit) evaluated over the in-memory documents of the FirebaseFirestore stand-in. orderBy leaves
// out documents without the field, as the server does. Cache and server read the same documents.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

enum class Source { DEFAULT, SERVER, CACHE }

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collection: String,
    private val filters: List<Pair<String, Any?>> = emptyList(),
    private val order: Pair<String, Direction>? = null,
    private val after: DocumentSnapshot? = null,
    private val limit: Long? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query =
        Query(firestore, collection, filters + (field to value), order, after, limit)

    fun orderBy(field: String, direction: Direction): Query =
        Query(firestore, collection, filters, field to direction, after, limit)

    fun startAfter(snapshot: DocumentSnapshot): Query = Query(firestore, collection, filters, order, snapshot, limit)

    fun limit(limit: Long): Query = Query(firestore, collection, filters, order, after, limit)

    fun get(): Task<QuerySnapshot> = get(Source.DEFAULT)

    fun get(source: Source): Task<QuerySnapshot> {
        var documents = firestore.readAll(collection)
            .filter { (_, data) -> filters.all { (field, value) -> compareFields(data[field], value) == 0 } }
            .map { (id, data) -> DocumentSnapshot(id, data) }
        val (field, direction) = order ?: (null to Direction.ASCENDING)
        if (field != null) {
            documents = documents.filter { it.data?.containsKey(field) == true }
        }
        // Ties are broken by document id, in the same direction, as the server does.
        val sign = if (direction == Direction.DESCENDING) -1 else 1
        val ordering = Comparator<DocumentSnapshot> { a, b ->
            val byField = if (field == null) 0 else compareFields(a.data?.get(field), b.data?.get(field))
            sign * if (byField != 0) byField else a.id.compareTo(b.id)
        }
        documents = documents.sortedWith(ordering)
        after?.let { cursor -> documents = documents.filter { ordering.compare(it, cursor) > 0 } }
        limit?.let { documents = documents.take(it.toInt()) }
        return Tasks.forResult(QuerySnapshot(documents))
    }

    /** Numbers compare by value whatever their type; other values of one type by their own order. */
    private fun compareFields(a: Any?, b: Any?): Int = when {
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a == null || b == null -> (if (a == null) 0 else 1) - (if (b == null) 0 else 1)
        a is Comparable<*> && a.javaClass == b.javaClass -> @Suppress("UNCHECKED_CAST") (a as Comparable<Any>).compareTo(b)
        else -> a.javaClass.name.compareTo(b.javaClass.name)
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, collection: String) :
    Query(firestore, collection) {

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, collection, documentPath)

    /** A new document with an automatic id of 20 letters and digits. */
    fun document(): DocumentReference =
        document((UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").take(20))
}
