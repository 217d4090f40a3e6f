/*
 * Holds the state of a course details screen as one-shot LiveData events. A do... call sets a
 * value, the observer acts on it, and the matching on...Done call sets it back to null so the
 * event is not replayed. The course is loaded on the IO dispatcher into a cached LiveData, which
 * swipe-delete and undo reload through refreshData. Sharing runs in two stages: a tap shows the
 * progress bar and emits on a shared flow, then startShareProcess uploads the cached course and
 * posts the generated link. Coroutines launched here run in a Main-based scope that is cancelled
 * in onCleared.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.courses.jobs.FetchCourseDetails
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsListBuilder
import com.elbelix.apps.agility3d.courses.home.viewmodels.helpers.CourseDetailsSwipeDeleteHelper
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryContract
import com.elbelix.apps.agility3d.share.ShareViaLinkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CourseDetailsViewModel(
    val repository: RepositoryContract,
    private val remoteRepository: RemoteRepositoryContract,
    private val courseId: String,
    private val app: Application
) : AndroidViewModel(app) {

    /**
     * Starts true and changes only in onMasterFabPressDone, so each handled master press flips it
     * once.
     */
    var fabMenuIsClosed: Boolean = true
        private set

    /**
     * Parent of every coroutine launched through scope, so cancelling it stops pending loads and
     * delete work.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    //Course Details cached value
    private val mutableCourseDetails = MutableLiveData<CourseData>()

    //To help us build the recycler view list
    private val detailsListBuilder = DetailsListBuilder()

    //FAB State Handling
    private val masterFabPressedState = MutableLiveData<Boolean>()
    private val miniFabPressedState = MutableLiveData<Int>()

    //Fab -> Add to course navigation
    private val navigateToEditState = MutableLiveData<Pair<String, Long>>()
    private val navigateToPreviewState = MutableLiveData<CourseData>()
    private val navigateToEditCourseState = MutableLiveData<CourseData>()
    private val fabVisibilityState = MutableLiveData<Boolean>()
    /**
     * Created with no replay, so a tap emitted while nothing is collecting is dropped.
     */
    private val shareViaLinkTapFlow = MutableSharedFlow<Unit>()
    /**
     * Holds the link and a success flag, or an empty string and false when link creation fails.
     */
    private val generateShareLinkState = MutableLiveData<Pair<String, Boolean>>()
    /**
     * Holds View.VISIBLE or View.GONE.
     */
    private val progressBarVisibilityState = MutableLiveData<Int>()
    private val swipeDeleteHelper = CourseDetailsSwipeDeleteHelper(repository)
    private val shareViaLinkManager = ShareViaLinkManager()

    override fun onCleared() {
        job.cancel()
    }

    //----------------- Fab handling ------------
    fun doFabHide() {
        fabVisibilityState.value = false
    }

    fun onFabVisibilityChangeDone() {
        fabVisibilityState.value = null
    }

    fun doFabShow() {
        fabVisibilityState.value = true
    }

    fun doMasterFabPressed() {
        masterFabPressedState.value = true
    }

    fun onMasterFabPressDone() {
        // The toggle happens here rather than in doMasterFabPressed, so the menu state changes
        // only once the observer has handled the press.
        fabMenuIsClosed = !fabMenuIsClosed
        masterFabPressedState.value = null
    }

    fun doMiniFabPressed(position: Int) {
        miniFabPressedState.value = position
    }

    fun onMiniFabPressDone() {
        miniFabPressedState.value = null
    }

    fun doNavigateToEdit(data: Pair<String, Long>) {
        navigateToEditState.value = data
    }

    fun onNavigateToEditDone() {
        navigateToEditState.value = null
    }

    fun doNavigateToPreview(courseData: CourseData) {
        navigateToPreviewState.value = courseData
    }

    fun onNavigateToPreviewDone() {
        navigateToPreviewState.value = null
    }

    fun doNavigateToEditCourse(courseData: CourseData) {
        navigateToEditCourseState.value = courseData
    }

    fun onNavigateToEditCourseDone() {
        navigateToEditCourseState.value = null
    }

    fun doShareViaLinkProcess() {
        scope.launch {
            // The bar is shown on the Main dispatcher before the emit, so it is already visible
            // when the tap is handled.
            progressBarVisibilityState.value = View.VISIBLE
            shareViaLinkTapFlow.emit(Unit)
        }
    }

    //----------------- Update view model ------------
    fun refreshData() {
        scope.launch {
            // getCourseDetails can return null, and observers then receive null.
            mutableCourseDetails.value = getCourseDetails(courseId)
        }
    }

    // Loads the course from the local repository off the main thread
    private suspend fun getCourseDetails(courseId: String): CourseData? =
        withContext(Dispatchers.IO) {
            // withContext hands the fetched result back to the Main-dispatched caller.
            FetchCourseDetails(this@CourseDetailsViewModel, courseId)()
        }

    suspend fun startShareProcess(title: String, description: String) =
        withContext(Dispatchers.IO) {
            // If no course has been loaded yet, let is skipped and nothing is shared, so the call
            // returns null.
            mutableCourseDetails.value?.let {
                val course = remoteRepository.shareCourseViaLink(it)
                // The callback stores either the link with true or an empty string with false, and
                // hides the progress bar in both cases.
                shareViaLinkManager.createDynamicLink(course, title, description) { done, link ->
                    if (done) {
                        generateShareLinkState.value = Pair(link, true)
                    } else {
                        generateShareLinkState.value = Pair("", false)
                    }
                    progressBarVisibilityState.value = View.GONE
                }
                // Makes the let block return Unit rather than the value of createDynamicLink.
                Unit
            }

        }


    //----------------- Handling DB changes ------------
    fun onSwipeToDelete(noteOrSegmentId: Long, viewType: Int) {
        // The helper receives this scope and refreshData as its completion callback, so the list
        // reloads after the delete.
        swipeDeleteHelper.onSwipeToDelete(scope, noteOrSegmentId, viewType) { refreshData() }
    }

    fun onUndoDelete(noteOrSegmentId: Long, viewType: Int) {
        // Reuses the same refresh callback, so an undone delete shows up once the helper finishes.
        swipeDeleteHelper.onUndoDelete(scope, noteOrSegmentId, viewType) { refreshData() }
    }

    //----------------- Cached data observation ------------
    fun getCourseDetails(): LiveData<CourseData> {
        return mutableCourseDetails
    }

    fun getItemListFromCourseData(courseData: CourseData): List<DetailsItemData> {
        // Uses the application context, which outlives any screen that calls this.
        return detailsListBuilder.getItemListFromCourseData(app.applicationContext, courseData)

    }

    fun getMasterFabPressed(): LiveData<Boolean> {
        return masterFabPressedState
    }

    fun getMiniFabPressed(): LiveData<Int> {
        return miniFabPressedState
    }

    fun getNavigateToEdit(): LiveData<Pair<String, Long>> {
        return navigateToEditState
    }

    fun getNavigateToPreview(): LiveData<CourseData> {
        return navigateToPreviewState
    }

    fun getNavigateToEditCourse(): LiveData<CourseData> {
        return navigateToEditCourseState
    }

    fun getFabVisibility(): LiveData<Boolean> {
        return fabVisibilityState
    }

    fun getShareViaLinkTap(): SharedFlow<Unit> = shareViaLinkTapFlow

    fun getGenerateShareLink(): LiveData<Pair<String, Boolean>> {
        return generateShareLinkState
    }

    fun resetShareProcess(){
        // Setting the value back to null keeps an old link from being delivered again to a new
        // observer.
        generateShareLinkState.value = null
    }


    fun getProgressBarVisibility(): LiveData<Int> {
        return progressBarVisibilityState
    }


}
