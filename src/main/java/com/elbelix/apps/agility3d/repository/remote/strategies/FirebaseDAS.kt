/*
 * Implements the remote data contract on Firestore by forwarding every call to one of two helpers
 * and adding no logic of its own. User operations go to the users helper, and all course
 * operations, including the sync flag, go to the courses helper. Both helpers are built over one
 * Firestore instance obtained when this object is created.
 */
package com.elbelix.apps.agility3d.repository.remote.strategies

import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.firebase.FirebaseCourses
import com.elbelix.apps.agility3d.repository.remote.firebase.FirebaseUsers
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.UserData
import com.google.firebase.firestore.FirebaseFirestore

class FirebaseDAS : DataAccessStrategy {
    private val firestore = FirebaseFirestore.getInstance()
    private val users = FirebaseUsers(firestore)
    private val courses = FirebaseCourses(firestore)

    /**
     * This call does not suspend and reads the courses helper's current flag, so it reports
     * whatever state that helper holds at the moment of the call.
     */
    override fun shouldUpdateLocalSync(): Boolean =
        courses.shouldUpdateLocalSync

    override suspend fun deleteUserData(email : String, callback: () -> Unit) {
        users.deleteUserData(email, callback)
    }


    /**
     * The interface's getCommunityCourses maps to the helper's getCourses, with the arguments
     * passed in the same order.
     */
    override suspend fun getCommunityCourses(isRefresh: Boolean,
                                             localSync: Long,
                                             shouldForceServer : Boolean) =
        courses.getCourses(isRefresh, localSync, shouldForceServer)


    override suspend fun getCourseWithId(id: String) =
        courses.getCourseWithId(id)

    override suspend fun getSharedCourseWithId(id: String) =
        courses.getSharedCourseWithId(id)

    override suspend fun removeCourseFromCommunity(communityCourseId: String) {
        courses.removeCourseFromCommunity(communityCourseId)
    }

    override suspend fun saveUserData(userData: UserData) {
        users.saveUserData(userData)
    }

    override suspend fun syncCommunityCourse(courseData: CourseData) {
        courses.syncCourseWithCommunity(courseData)
    }

    override suspend fun shareCourseViaLink(courseData: CourseData) =
        courses.shareCourseViaLink(courseData)

    override suspend fun shareCourseWithCommunity(courseData: CourseData) =
        courses.shareCourseWithCommunity(courseData)
}
