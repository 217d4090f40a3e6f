/*
 * Reads and writes course documents in Firestore: community courses live in a "courses"
 * collection, link-shared courses in a "shared" collection, and a "timestamp" document inside
 * "courses" holds a lastSync field that marks the last community change. toFirestoreMap flattens a
 * course into a map with times in seconds, and the readers turn documents back into course objects
 * in milliseconds, dropping any document that lacks a field. Every community write (share, sync,
 * remove) then bumps the timestamp document. getCourses pages newest-first through the collection,
 * keeping the last document of each page as a cursor, so pages depend on the order of earlier
 * calls and a refresh resets them. resolveSource compares the cloud timestamp with the caller's
 * local sync time to pick cache or server, and records that choice in shouldUpdateLocalSync.
 */
package com.elbelix.apps.agility3d.repository.remote.firebase

import com.elbelix.apps.agility3d.common.utils.convertSizeToWidthLength
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.CommunityCourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.SharedViaLinkCourseData
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await
import java.util.Date

class FirebaseCourses(db: FirebaseFirestore) {

    private val firestore = db
    /**
     * Set only by resolveSource: true when the last check found the cache stale and chose the
     * server. A forced server read skips resolveSource and leaves the previous value unchanged.
     */
    var shouldUpdateLocalSync = false
        private set
    /**
     * Paging cursor holding the last document of the latest page; null means the next fetch starts
     * at the first page. An empty page does not clear it.
     */
    private var lastVisibleSnapshot: DocumentSnapshot? = null

    suspend fun getSharedCourseWithId(id: String): SharedViaLinkCourseData? {
        // A missing document gives a snapshot whose getters return null, so the null check below
        // makes the method return null.
        val snapshot = firestore.collection("shared").document(id).get().await()

        val identifier = snapshot.getString("identifier")
        val name = snapshot.getString("name")
        val author = snapshot.getString("author")
        val dob = snapshot.getDouble("dob")
        val difficulty = snapshot.getLong("difficulty")?.toInt()
        val length = snapshot.getLong("length")?.toInt()
        val width = snapshot.getLong("width")?.toInt()
        // Built before the null check, so it can hold "nullm"; it is only used once both parts
        // exist, e.g. 30 and 40 give "30m x 40m".
        val size = "${length}m x ${width}m"
        val data = snapshot.getString("data")
        val owner = snapshot.getString("owner")

        var course: SharedViaLinkCourseData? = null

        if (identifier != null && name != null && author != null && dob != null && difficulty != null && length != null && width != null && data != null && owner != null) {
            course = SharedViaLinkCourseData(
                id = identifier,
                name = name,
                author = author,
                date = (dob * 1000).toLong(),
                difficulty = difficulty,
                size = size,
                courseData = data,
                ownerId = owner)
        }

        return course
    }


    suspend fun getCourseWithId(id: String): CommunityCourseData? {
        // Matches on the stored identifier field, not the Firestore document ID; if there are
        // duplicates, the first match wins.
        val querySnapshot = firestore.collection(COURSES_TABLE).whereEqualTo("identifier", id).get().await()
        val snapshot = querySnapshot.documents.firstOrNull() ?: return null
        return toCommunityCourseData(snapshot)
    }


    suspend fun shareCourseWithCommunity(courseData: CourseData): String {
        val coursesRef = firestore.collection(COURSES_TABLE)
        val cloudCourse = coursesRef.document()
        cloudCourse.set(toFirestoreMap(courseData)).await()

        val timestampMap = lastSyncTimestampMap()
        // Update timestamp to trigger resync by users
        firestore.collection(COURSES_TABLE).document(TIMESTAMP).update(timestampMap).await()

        return cloudCourse.id
    }

    suspend fun shareCourseViaLink(courseData: CourseData): String {
        val coursesRef = firestore.collection(SHARED_TABLE)
        val cloudCourse = coursesRef.document()
        // No timestamp bump here, because link-shared courses are outside the community cache
        // check.
        cloudCourse.set(toFirestoreMap(courseData)).await()
        return cloudCourse.id
    }

    suspend fun syncCourseWithCommunity(courseData: CourseData) {
        // update() needs the document to exist already; it does not create it.
        val cloudCourse = firestore.collection(COURSES_TABLE).document(courseData.firestoreId)
        val course = toFirestoreMap(courseData)
        val timestampMap = lastSyncTimestampMap()

        // Update the course
        cloudCourse.update(course).await()

        // Update timestamp to trigger resync by users
        firestore.collection(COURSES_TABLE).document(TIMESTAMP).update(timestampMap).await()
    }

    suspend fun removeCourseFromCommunity(communityCourseId: String) {
        firestore.collection(COURSES_TABLE).document(communityCourseId).delete().await()
        val timestampMap = lastSyncTimestampMap()
        // Update timestamp to trigger resync by users
        firestore.collection(COURSES_TABLE).document(TIMESTAMP).update(timestampMap).await()
    }


    suspend fun getCourses(isRefresh: Boolean, localSync: Long, shouldForceServer: Boolean): List<CommunityCourseData> {
        if (isRefresh) {
            // A refresh drops the cursor so the query restarts at the newest courses.
            lastVisibleSnapshot = null
        }

        // Control source of data based on sync rules and subscription status
        val source: Source = if (shouldForceServer) {
            Source.SERVER
        } else {
            resolveSource(localSync)
        }

        // Create array of courses for place to store each time 50 items is fetched
        val coursesFetched: MutableList<CommunityCourseData> = mutableListOf()

        val firestoreResponse: QuerySnapshot
        if (lastVisibleSnapshot == null) {
            firestoreResponse = fetchCoursesPage(null, source)
        } else {
            firestoreResponse = fetchCoursesPage(lastVisibleSnapshot, source)
        }

        firestoreResponse.documents.lastOrNull()?.let { lastVisibleSnapshot = it }

        // Documents that fail conversion are skipped, so a page can return fewer than 50 courses
        // even when more pages exist.
        for (document in firestoreResponse.documents){
            val newCourse = toCommunityCourseData(document)
            newCourse?.let {
                coursesFetched.add(it)
            }
        }

        return coursesFetched
    }

    // Fetches a page of courses
    suspend fun fetchCoursesPage(lastVisible: DocumentSnapshot?, source: Source) = if (lastVisible == null) {
        firestore
            .collection(COURSES_TABLE)
            .orderBy("dob", Query.Direction.DESCENDING)
            .limit(COMMUNITY_COURSES_PAGE_SIZE)
            .get(source)
            .await()
    } else {
        firestore
            .collection(COURSES_TABLE)
            .orderBy("dob", Query.Direction.DESCENDING)
            .startAfter(lastVisible)
            .limit(COMMUNITY_COURSES_PAGE_SIZE)
            .get(source)
            .await()
    }



    // Decides if use server or cache data source based on rules
    suspend fun resolveSource(localSync: Long): Source {
        var source = Source.CACHE

        // Get cloud timestamp
        val cloudResponse = firestore.collection(COURSES_TABLE).document(TIMESTAMP).get().await()
        // A missing field gives 0, which makes the difference negative, so the cache is chosen.
        val cloudTimestamp = cloudResponse.getDouble("lastSync") ?: 0.0
        val cloudSync = (cloudTimestamp * 1000).toLong()
        // Integer division truncates. Example: a cloud value of 100000 ms and a localSync of 10000
        // ms give 90 s, which counts as out of sync with a subscription (90 > 60) but not without
        // one (90 ≤ 1800).
        val diffInSeconds = (cloudSync - localSync) / 1000

        //determine if cache is out of sync with set refresh policy
        val isOutOfSync: Boolean
        // Users who pass the gate get the shorter tolerance, so their cache is replaced by the
        // server sooner.
        if (PremiumFeaturesGate.userHasAccess(PremiumFeaturesGate.privilegeLevel)) {
            isOutOfSync = diffInSeconds > FIRESTORE_SYNC_WITH_SUBSCRIPTION_TIME_SECS
        } else {
            isOutOfSync = diffInSeconds > FIRESTORE_SYNC_WITHOUT_SUBSCRIPTION_TIME_SECS
        }

        if (isOutOfSync) {
            shouldUpdateLocalSync = true
            source = Source.SERVER
        } else {
            shouldUpdateLocalSync = false
        }

        return source
    }


    private fun toFirestoreMap(courseData: CourseData): HashMap<String, Any> {

        // Milliseconds to seconds as a double, e.g. 12500 becomes 12.5, matching what the readers
        // multiply back by 1000.
        val dob = courseData.date / 1000.0
        val lastSync = courseData.uploadDate / 1000.0
        val (width, length) = convertSizeToWidthLength(courseData.size)

        val course: HashMap<String, Any> = hashMapOf(
            "identifier" to courseData.id,
            "name" to courseData.name,
            "author" to courseData.author,
            "owner" to courseData.ownerId,
            "dob" to dob,
            "difficulty" to courseData.difficulty,
            "width" to width,
            "length" to length,
            "data" to courseData.courseData,
            "lastSync" to lastSync
        )

        return course
    }

    private fun toCommunityCourseData(snapshot: DocumentSnapshot): CommunityCourseData? {
        val identifier = snapshot.getString("identifier")
        val name = snapshot.getString("name")
        val author = snapshot.getString("author")
        val dob = snapshot.getDouble("dob")
        val difficulty = snapshot.getLong("difficulty")?.toInt()
        val length = snapshot.getLong("length")?.toInt()
        val width = snapshot.getLong("width")?.toInt()
        val size = "${length}m x ${width}m"
        val data = snapshot.getString("data")
        val owner = snapshot.getString("owner")
        val uploaded = snapshot.getDouble("lastSync")

        var course: CommunityCourseData? = null

        // Unlike shared courses, community courses must also carry lastSync, or they are dropped.
        if (identifier != null && name != null && author != null && dob != null && difficulty != null && length != null && width != null && data != null && owner != null && uploaded != null) {
            course = CommunityCourseData(
                id = identifier,
                name = name,
                author = author,
                date = (dob * 1000).toLong(),
                difficulty = difficulty,
                lastSync = (uploaded * 1000L).toLong(),
                size = size,
                courseData = data,
                ownerId = owner)
        }

        return course
    }

    private fun lastSyncTimestampMap(): Map<String, Any> {
        // Current time in seconds as a double, the same unit that resolveSource multiplies by
        // 1000.
        val timestamp = Date().time.toDouble()
        val lastSync = timestamp / 1000
        return hashMapOf(
            "lastSync" to lastSync
        )
    }

    companion object {
        private const val COURSES_TABLE = "courses"
        private const val SHARED_TABLE = "shared"
        private const val TIMESTAMP = "timestamp"
        private const val COMMUNITY_COURSES_PAGE_SIZE = 50L

        // Maximum allowed age of the cached courses, in seconds
        private const val FIRESTORE_SYNC_WITH_SUBSCRIPTION_TIME_SECS = 60
        /**
         * A difference of 1800 s, that is 30 minutes, is tolerated without a subscription, against
         * 60 s with one.
         */
        private const val FIRESTORE_SYNC_WITHOUT_SUBSCRIPTION_TIME_SECS = 1800
    }

}
