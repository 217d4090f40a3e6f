/*
 * Drives a community course details screen: refreshData fetches the course by courseId on the IO
 * dispatcher and publishes it, and doStartDownload stamps a copy of the loaded course with the
 * current time and saves it locally under a new id. UI actions such as FAB presses, navigation and
 * download results are one-shot LiveData events, and most have a matching on...Done method that
 * resets them to null so they are not delivered again. Coroutines run on the main dispatcher, so
 * LiveData is set directly, and onCleared cancels the shared job.
 */
package com.elbelix.apps.agility3d.courses.community.viewmodels.community

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.community.course.coroutines.FetchCourseDetailsLambda
import app.community.course.coroutines.SaveCourseDetailsLambda

import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.community.data.community.toCourseData
import com.elbelix.apps.agility3d.courses.community.lists.details.CommunityDetailsListBuilder
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryContract
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.CommunityCourseData

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunityCourseDetailsViewModel(
    val remoteRepository: RemoteRepositoryContract,
    val localRepository: RepositoryContract,
    private val courseId: String,
    private val app: Application
) : AndroidViewModel(app) {

    /**
     * Starts true and is flipped once per handled master FAB press in onMasterFabPressDone.
     */
    var fabMenuIsClosed = true
        private set

    private val job = Job()
    /**
     * The main dispatcher lets coroutines set LiveData values directly, and the job lets onCleared
     * cancel every coroutine launched here.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val listBuilder = CommunityDetailsListBuilder()
    /**
     * Holds the last fetched course, and doStartDownload reads it, so a download started before
     * refreshData succeeds is reported as failed.
     */
    private val mutableCourseDetails = MutableLiveData<CommunityCourseData?>()
    private val mutableShowLoadingWheel = MutableLiveData<Boolean?>()
    private val mutableMasterFabPressed = MutableLiveData<Boolean?>()
    private val mutableMiniFabPressed = MutableLiveData<Int?>()
    private val mutableNavigateToSimulate = MutableLiveData<CourseData?>()
    private val mutableNavigateToPreview = MutableLiveData<CourseData?>()
    private val mutableDownloadCourse = MutableLiveData<Boolean?>()
    private val mutableCourseDownloaded = MutableLiveData<Boolean?>()
    private val mutableErrorLoadingDetails = MutableLiveData<Boolean?>()

    val courseDetails: LiveData<CommunityCourseData?>
        get() = mutableCourseDetails
    val showLoadingWheel: LiveData<Boolean?>
        get() = mutableShowLoadingWheel
    val masterFabPressed: LiveData<Boolean?>
        get() = mutableMasterFabPressed
    val miniFabPressed: LiveData<Int?>
        get() = mutableMiniFabPressed
    val navigateToSimulate: LiveData<CourseData?>
        get() = mutableNavigateToSimulate
    val navigateToPreview: LiveData<CourseData?>
        get() = mutableNavigateToPreview
    val downloadCourse: LiveData<Boolean?>
        get() = mutableDownloadCourse
    val courseDownloaded: LiveData<Boolean?>
        get() = mutableCourseDownloaded
    val errorLoadingDetails: LiveData<Boolean?>
        get() = mutableErrorLoadingDetails

    /**
     * Cancels the job shared by scope, which stops any fetch or save still pending.
     */
    override fun onCleared() {
        job.cancel()
    }

    fun doDownloadCourse() {
        mutableDownloadCourse.value = true
    }

    fun doMasterFabPressed() {
        mutableMasterFabPressed.value = true
    }

    fun doMiniFabPressed(position: Int) {
        mutableMiniFabPressed.value = position
    }

    fun doNavigateToPreview(courseData: CourseData) {
        mutableNavigateToPreview.value = courseData
    }

    fun doNavigateToSimulate(courseData: CourseData) {
        mutableNavigateToSimulate.value = courseData
    }

    /**
     * Shows the wheel, builds a copy of the loaded course, saves it under newId through
     * SaveCourseDetailsLambda and then posts the result. The wheel is hidden again whether or not
     * a course was loaded.
     */
    fun doStartDownload(newId: String) {
        mutableShowLoadingWheel.value = true
        scope.launch {
            val communityCourse = mutableCourseDetails.value

            // With no course loaded, nothing is saved and courseDownloaded reports false.
            if (communityCourse == null)
                mutableCourseDownloaded.value = false
            else {
                val refreshedCourse = CommunityCourseData(
                    communityCourse.id,
                    communityCourse.name,
                    communityCourse.author,
                    Date().time, // stamped with the current time
                    communityCourse.difficulty,
                    communityCourse.size,
                    communityCourse.courseData,
                    communityCourse.ownerId,
                    communityCourse.lastSync
                )

                // The save is awaited before true is posted, so courseDownloaded fires only after
                // SaveCourseDetailsLambda has returned.
                withContext(Dispatchers.IO) {
                    SaveCourseDetailsLambda(
                        viewModel = this@CommunityCourseDetailsViewModel,
                        courseData = refreshedCourse.toCourseData(newId)
                    )()
                }
                mutableCourseDownloaded.value = true
            }
            mutableShowLoadingWheel.value = false
        }
    }

    /**
     * The application context is used to build the rows, so the ViewModel holds no activity
     * context.
     */
    fun getItemListFromCourseData(communityCourseData: CommunityCourseData): List<DetailsItemData> {
        val context = app.applicationContext
        return listBuilder.getItemListFromCommunityCourseData(context, communityCourseData)
    }

    /**
     * Sets false, unlike onShowLoadingWheelDone, which sets null. refreshData shows the wheel but
     * never hides it, so the wheel stays on until one of these two methods is called.
     */
    fun hideLoadingWheel() {
        mutableShowLoadingWheel.value = false
    }

    fun onCourseDownloadedDone() {
        mutableCourseDownloaded.value = null
    }

    fun onDownloadCourseDone() {
        mutableDownloadCourse.value = null
    }

    /**
     * This toggles the menu state as well as clearing the event, so it must run exactly once per
     * master FAB press, or fabMenuIsClosed falls out of step with the menu.
     */
    fun onMasterFabPressDone() {
        fabMenuIsClosed = !fabMenuIsClosed
        mutableMasterFabPressed.value = null
    }

    fun onMiniFabPressDone() {
        mutableMiniFabPressed.value = null
    }

    fun onNavigateToPreviewDone() {
        mutableNavigateToPreview.value = null
    }

    fun onNavigateToSimulateDone() {
        mutableNavigateToSimulate.value = null
    }

    fun onShowLoadingWheelDone() {
        mutableShowLoadingWheel.value = null
    }

    /**
     * Fetches on the IO dispatcher and sets courseDetails on success. errorLoadingDetails is only
     * ever set to true and has no reset method here.
     */
    fun refreshData() {
        mutableShowLoadingWheel.value = true
        scope.launch {
            try {
                val remoteCourse = withContext(Dispatchers.IO) {
                    FetchCourseDetailsLambda(
                        viewModel = this@CommunityCourseDetailsViewModel,
                        courseId = courseId
                    )()
                }

                // A course that is no longer shared is an error too.
                if (remoteCourse != null) mutableCourseDetails.value = remoteCourse
                else mutableErrorLoadingDetails.value = true
            } catch (ex: Exception) {
                // Any exception from the fetch is reported the same way as a missing course.
                mutableErrorLoadingDetails.value = true
            }
        }
    }
}
