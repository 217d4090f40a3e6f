package com.elbelix.apps.agility3d.repository.remote

import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.CommunityCourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.SharedViaLinkCourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.UserData

interface RemoteRepositoryContract {

    suspend fun saveUser(userData: UserData)

    /**
     * The callback is handed to the strategy, which decides when it runs.
     */
    suspend fun deleteUser(email: String, callback: () -> Unit)

    /**
     * Not suspend, so it can be called outside a coroutine.
     */
    fun shouldUpdateLocalSync(): Boolean

    /**
     * Callers may pass only localSync. Overrides inherit these defaults and cannot declare their
     * own. A null list from the strategy throws here, as a failed load.
     */
    suspend fun getCommunityCourses(
        isRefresh: Boolean = false, localSync: Long, shouldForceServer: Boolean = false
    ): List<CommunityCourseData>

    suspend fun syncCommunityCourse(courseData: CourseData)

    /**
     * A null link from the strategy throws here, as a failed share.
     */
    suspend fun shareCourseViaLink(courseData: CourseData): String

    suspend fun getSharedCourseWithId(id: String): SharedViaLinkCourseData?

    suspend fun shareCourseWithCommunity(courseData: CourseData): String?

    suspend fun getCourseWithId(id: String): CommunityCourseData?

    suspend fun removeCourseFromCommunity(communityCourseId: String)
}
