/*
 * Declares the contract for remote storage of users and courses: reading, publishing, linking,
 * syncing and removing community courses, plus saving and deleting user data. Every operation
 * except shouldUpdateLocalSync suspends, so callers must run them from a coroutine.
 */
package com.elbelix.apps.agility3d.repository.remote.strategies

import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.CommunityCourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.SharedViaLinkCourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.UserData

interface DataAccessStrategy {
    fun shouldUpdateLocalSync() : Boolean

    /**
     * Takes a callback as well as suspending, and each implementation decides when that callback
     * runs.
     */
    suspend fun deleteUserData(email : String, callback: () -> Unit)
    /**
     * The nullable return lets an implementation report null separately from an empty list.
     */
    suspend fun getCommunityCourses(isRefresh: Boolean,
                                    localSync: Long,
                                    shouldForceServer : Boolean) : List<CommunityCourseData>?
    suspend fun getCourseWithId(id : String) : CommunityCourseData?
    suspend fun getSharedCourseWithId(id: String) : SharedViaLinkCourseData?
    suspend fun removeCourseFromCommunity(communityCourseId : String)
    suspend fun saveUserData(userData : UserData)
    suspend fun syncCommunityCourse(courseData : CourseData)
    suspend fun shareCourseViaLink(courseData : CourseData) : String?
    suspend fun shareCourseWithCommunity(courseData : CourseData) : String?
}
