/*
 * Backs the community courses screen: it loads pages of community courses from the remote
 * repository, exposes the list and one-shot UI events as LiveData, and copies a chosen remote
 * course into the local repository. refreshData replaces the list, loadMoreItems appends the next
 * page, and both read the stored last sync time and then call updateLocalSync. Work runs in a
 * Main-dispatcher scope tied to a Job that onCleared cancels. Each nullable Boolean or String
 * LiveData is an event that the screen should reset to null through the matching Done method after
 * handling it.
 */
package com.elbelix.apps.agility3d.courses.community.viewmodels.community

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.common.signin.Auth
import com.elbelix.apps.agility3d.common.utils.getCurrentCommunityCount
import com.elbelix.apps.agility3d.common.utils.getLocalLastSync
import com.elbelix.apps.agility3d.common.utils.getPreviousCommunityCount
import com.elbelix.apps.agility3d.common.utils.saveCurrentCommunityCount
import com.elbelix.apps.agility3d.common.utils.saveLocalLastSync
import com.elbelix.apps.agility3d.common.utils.savePreviousCommunityCount
import com.elbelix.apps.agility3d.courses.community.data.community.toCourseData
import com.elbelix.apps.agility3d.courses.community.ui.utils.COMMUNITY_COURSES_PAGE_SIZE
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryContract
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.CommunityCourseData
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunityCoursesViewModel(
    val remoteRepository: RemoteRepositoryContract,
    val localRepository: RepositoryContract,
    app: Application
) : AndroidViewModel(app) {
    private val coursesData = MutableLiveData<List<CommunityCourseData>>()
    private val navigateToCourseDetailsData = MutableLiveData<String?>()
    private val errorLoadingCoursesData = MutableLiveData<Boolean?>()
    private val showLoadingWheelData = MutableLiveData<Boolean?>()
    private val showPaginationLoadingWheelData = MutableLiveData<Boolean?>()
    private val courseDownloadedData = MutableLiveData<Boolean?>()
    private val errorDownloadingYourOwnCourseData = MutableLiveData<Boolean?>()
    /**
     * Coroutines launch on Main so the LiveData value setters run on the main thread; repository
     * calls that need IO switch context themselves.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val auth = Auth()

    /**
     * Set true when a page returns fewer than COMMUNITY_COURSES_PAGE_SIZE items or loading more
     * fails; only refreshData(true) sets it back to false.
     */
    var isLastPaginationPage = false
        private set

    var isPaginationPageLoading = false
        private set

    init {
        // The first load of a new list starts from the newest course.
        refreshData(true)
    }

    override fun onCleared() {
        job.cancel()
    }

    /**
     * Stores a new local last sync time only when the remote repository reports that one is due.
     */
    fun updateLocalSync() {
        if (remoteRepository.shouldUpdateLocalSync()) {
            saveLocalLastSync(getApplication<Application>().applicationContext)
        }
    }

    //=============
    // Getters
    //=============
    val courses: LiveData<List<CommunityCourseData>>
        get() = coursesData
    val navigateToCourseDetails: LiveData<String?>
        get() = navigateToCourseDetailsData
    val errorLoadingCourses: LiveData<Boolean?>
        get() = errorLoadingCoursesData
    val showLoadingWheel: LiveData<Boolean?>
        get() = showLoadingWheelData
    val showPaginationLoadingWheel: LiveData<Boolean?>
        get() = showPaginationLoadingWheelData
    val courseDownloaded: LiveData<Boolean?>
        get() = courseDownloadedData
    val errorDownloadingYourOwnCourse: LiveData<Boolean?>
        get() = errorDownloadingYourOwnCourseData

    //=============
    // On Click Events
    //=============
    fun onCourseItemClicked(courseId: String) {
        navigateToCourseDetailsData.value = courseId
    }

    /**
     * Clearing to null keeps a re-attached observer from handling the same navigation event twice.
     */
    fun onCourseItemClickedDone() {
        navigateToCourseDetailsData.value = null
    }

    fun onErrorLoadingCoursesDone() {
        errorLoadingCoursesData.value = null
    }

    fun onShowLoadingWheelDone() {
        showLoadingWheelData.value = null
    }

    fun onShowPaginationLoadingWheelDone() {
        showPaginationLoadingWheelData.value = null
    }

    fun onCourseDownloadedDone() {
        courseDownloadedData.value = null
    }

    fun onErrorDownloadingYourOwnCourseDone() {
        errorDownloadingYourOwnCourseData.value = null
    }

    //=============
    // Data Loading
    //=============
    suspend fun getCourseData(hasToRefresh: Boolean): List<CommunityCourseData> {
        // The last sync time is read before the fetch, so this request uses the value from the
        // previous sync; it is only updated afterwards.
        val lastSync = getLocalLastSync(getApplication<Application>().applicationContext)
        val courseList = remoteRepository.getCommunityCourses(hasToRefresh, lastSync)
        updateLocalSync()
        return courseList
    }

    private suspend fun getLocalCourseWithId(courseId: String): CourseData? =
        withContext(Dispatchers.IO) { localRepository.getCourse(courseId) }

    private suspend fun getRemoteCourseWithId(courseId: String): CommunityCourseData? =
        withContext(Dispatchers.IO) { remoteRepository.getCourseWithId(courseId) }

    private suspend fun saveCourse(courseData: CourseData) {
        withContext(Dispatchers.IO) { localRepository.saveCourse(courseData) }
    }

    fun refreshData(hasToRefresh: Boolean) {
        // A full refresh starts pagination over, so a list that had reached its end can page
        // again.
        if (hasToRefresh) isLastPaginationPage = false
        scope.launch {
            try {
                showLoadingWheelData.value = true
                coursesData.value = getCourseData(hasToRefresh)
                showLoadingWheelData.value = false
            } catch (exception: Exception) {
                errorLoadingCoursesData.value = true
                showLoadingWheelData.value = false
            }
        }
    }

    fun loadMoreItems() {
        isPaginationPageLoading = true
        showPaginationLoadingWheelData.value = true
        scope.launch {
            try {
                val currentList = ArrayList<CommunityCourseData>()
                // If no list has been loaded yet, the !! throws here and the catch below marks the
                // last page.
                currentList.addAll(coursesData.value!!)
                val communityCount = getCurrentCommunityCount(getApplication<Application>().applicationContext)
                // For example, with a stored current count of 20 and 40 loaded items, previous
                // becomes 20 and current becomes 40, so isNewElement is true and the server is
                // forced. With 10 loaded items, nothing is saved and the earlier stored pair
                // decides.
                if(currentList.size >= communityCount) {
                    savePreviousCommunityCount(getApplication<Application>().applicationContext, communityCount)
                    saveCurrentCommunityCount(getApplication<Application>().applicationContext, currentList.size)
                }
                val isNewElement = getPreviousCommunityCount(getApplication<Application>().applicationContext) != getCurrentCommunityCount(getApplication<Application>().applicationContext)
                val newerList = remoteRepository.getCommunityCourses(localSync = getLocalLastSync(getApplication<Application>().applicationContext), shouldForceServer = isNewElement)
                updateLocalSync()
                // For example, with a page size of 20, a reply of 12 items ends pagination, while
                // exactly 20 leaves it open.
                if (newerList.size < COMMUNITY_COURSES_PAGE_SIZE) isLastPaginationPage = true
                currentList.addAll(newerList)
                coursesData.value = currentList
            } catch (exception: Exception) {
                isLastPaginationPage = true
            }
            // Reached after both success and failure, so the pagination wheel is always hidden
            // once the coroutine finishes.
            isPaginationPageLoading = false
            showPaginationLoadingWheelData.value = isPaginationPageLoading
        }
    }

    /**
     * courseId selects the remote course, and newId is passed to toCourseData for the local copy.
     */
    fun onSwipeToDownload(newId: String, courseId: String) {
        showLoadingWheelData.value = true
        scope.launch {
            var remoteCourse = getRemoteCourseWithId(courseId)
            if (remoteCourse != null) {
                var localCourse = getLocalCourseWithId(courseId)
                // Only rejected when the signed-in user owns the course and a local course with
                // the same id already exists; returning here leaves the loading wheel shown.
                if (remoteCourse.ownerId == auth.userId() && localCourse != null) {
                    errorDownloadingYourOwnCourseData.value = true
                    return@launch
                }
                // Rebuilds the course with the current time in place of its fourth constructor
                // argument, keeping every other field as fetched.
                remoteCourse = CommunityCourseData(remoteCourse.id, remoteCourse.name, remoteCourse.author, Date().time, remoteCourse.difficulty, remoteCourse.size, remoteCourse.courseData, remoteCourse.ownerId, remoteCourse.lastSync)
                val courseData = remoteCourse.toCourseData(newId)
                saveCourse(courseData)
                courseDownloadedData.value = true
            } else {
                // A missing remote course is reported as a failed download rather than as an error
                // event.
                courseDownloadedData.value = false
            }
            showLoadingWheelData.value = false
        }
    }
}
