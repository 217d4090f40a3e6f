/*
 * Forwards remote operations to one DataAccessStrategy held by a process-wide instance, which the
 * synchronized companion builder creates on first request. Every method delegates unchanged except
 * getCommunityCourses and shareCourseViaLink, whose results are asserted non-null with !!, so a
 * null from the strategy surfaces as a NullPointerException.
 */
package com.elbelix.apps.agility3d.repository.remote

import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.DataAccessStrategy
import com.elbelix.apps.agility3d.repository.remote.strategies.FirebaseDAS
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.CommunityCourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.SharedViaLinkCourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.UserData

class RemoteRepository private constructor(val dataAccessStrategy: DataAccessStrategy): RemoteRepositoryContract {

    companion object
    {
        // Volatile makes the assigned instance visible to other threads; the builder still reads
        // and writes it only under the lock.
        @Volatile
        private var instance: RemoteRepository? = null
        fun buildFirebaseRepository(): RemoteRepositoryContract {
            return synchronized(this) {
                // A new FirebaseDAS-backed instance is built when none exists or the held strategy
                // is another type; otherwise the existing one is reused, so repeated calls share
                // one strategy.
                if (instance == null || instance?.dataAccessStrategy !is FirebaseDAS) {
                    instance = RemoteRepository(
                        dataAccessStrategy = FirebaseDAS()
                    )
                }
                // Cannot be null here, since the branch above assigns it while the same lock is
                // held.
                instance!!
            }
        }
    }

    override suspend fun saveUser(userData: UserData) {
        return dataAccessStrategy.saveUserData(userData)
    }

    /**
     * The callback is handed to the strategy unchanged; when it runs depends on the strategy.
     */
    override suspend fun deleteUser(email: String, callback: () -> Unit) {
        return dataAccessStrategy.deleteUserData(email, callback)
    }

    override fun shouldUpdateLocalSync(): Boolean {
        return dataAccessStrategy.shouldUpdateLocalSync()
    }

    override suspend fun getCommunityCourses(
        isRefresh: Boolean,
        localSync: Long,
        shouldForceServer: Boolean
    ): List<CommunityCourseData> {
        // The !! turns a null list into a thrown exception rather than an empty result.
        return dataAccessStrategy.getCommunityCourses(
            isRefresh, localSync, shouldForceServer
        )!!
    }

    override suspend fun syncCommunityCourse(courseData: CourseData) {
        return dataAccessStrategy.syncCommunityCourse(courseData)
    }

    override suspend fun shareCourseViaLink(courseData: CourseData): String {
        // The !! makes a missing link throw, keeping the declared return type non-null.
        return dataAccessStrategy.shareCourseViaLink(courseData)!!
    }

    override suspend fun getSharedCourseWithId(id: String): SharedViaLinkCourseData? {
        return dataAccessStrategy.getSharedCourseWithId(id)
    }

    override suspend fun shareCourseWithCommunity(courseData: CourseData): String? {
        return dataAccessStrategy.shareCourseWithCommunity(courseData)
    }

    override suspend fun getCourseWithId(id: String): CommunityCourseData? {
        return dataAccessStrategy.getCourseWithId(id)
    }

    override suspend fun removeCourseFromCommunity(communityCourseId: String) {
        return dataAccessStrategy.removeCourseFromCommunity(communityCourseId)
    }
}
