/*
 * Coordinates saving and reloading a new course between Unity, reached through the bridge, and the
 * local repository. A save request asks Unity for the course, and the reply handlers then store it
 * on the IO dispatcher and raise courseSaved on the main thread. The first stored course becomes a
 * new record, and later replies update the record named by courseId. Every coroutine runs in
 * scope, whose job cancelJobs cancels.
 */
package com.elbelix.apps.agility3d.createcourse.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.createcourse.coroutines.CourseNewAutoSave

import com.elbelix.apps.agility3d.common.json.CourseJsonParser
import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseNewViewModel(
        communicationBridge: Bridge,
        val repository: RepositoryContract,
        app: Application) : BaseBottomBarViewModel(app), CUFFViewModel {

    private val bridge: Bridge = communicationBridge
    /**
     * Stays true until saveCourseAnswerReceived stores a course that has obstacles.
     */
    private var initialSave : Boolean = true
    private var saveInProgress: Boolean = false
    /**
     * Holds true after a save finishes, and null once onCourseSavedDone has consumed it.
     */
    override val courseSaved = MutableLiveData<Boolean?>()
    var courseId: String? = null
    val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * When false, updateCourseAnswerReceived writes the update but raises no courseSaved event.
     */
    var finishAfterSave = true

    override fun saveCourse(onBackPress: Boolean) {
        // Only the first call starts the auto-save loop, because this flag is set here and nothing
        // in this class clears it.
        if (!saveInProgress) {
            saveInProgress = true
            autoSaveCourse()
        }
        // This is set before Unity is asked, so the reply handler sees the mode of this request.
        finishAfterSave = onBackPress
        bridge.saveCourse()
    }

    fun cancelJobs() {
        job.cancel()
    }

    fun isInitialSave(): Boolean {
        return initialSave
    }

    override fun onCourseSavedDone() {
        courseSaved.value = null
    }

    override fun reloadUnityCourse(data: String) {
        bridge.resetCourse()
        // Empty data falls back to the stored course for courseId. With no courseId nothing is
        // loaded, and a missing record loads an empty string.
        if (data.isNotEmpty())
            bridge.loadCourse(data)
        else {
            scope.launch {
                courseId?.let {
                    val currentCourse = getCourseDetails(it)
                    bridge.loadCourse(currentCourse?.courseData ?: "")
                }
            }

        }
    }

    fun saveCourseAnswerReceived(courseData: CourseData) {
        val obstacles = CourseJsonParser.getObstacles(courseData.courseData)
        scope.launch {
            // A course without obstacles is not stored, yet courseSaved is still raised.
            if(obstacles.isNotEmpty()) {
                saveCourseData(courseData)
                initialSave = false
                // Later updates and reloads look up the stored record by this id.
                courseId = courseData.id
            }
            doCourseSaved()
        }
    }

    fun updateCourseAnswerReceived(data: String) {
        scope.launch {
            courseId?.let {
                val currentCourse = getCourseDetails(it)
                currentCourse?.let {
                    // Only the course data is replaced, and copy keeps the other fields of the
                    // stored record.
                    val updatedCourse = it.copy(courseData = data)
                    updateCourseData(updatedCourse)
                }
            }
            if(finishAfterSave) {
                doCourseSaved()
            }
        }
    }

    // Keeps asking Unity for the current course so it gets stored in the background.
    fun autoSaveCourse() {
        // Each pass waits 60 s, then CourseNewAutoSave saves without leaving (once the course is
        // stored) and schedules the next, until job is cancelled in cancelJobs.
        scope.launch {
            delay(AUTO_SAVE_INTERVAL_MS)
            CourseNewAutoSave(this@CourseNewViewModel)
        }
    }

    private suspend fun doCourseSaved() {
        withContext(Dispatchers.Main) {
            courseSaved.value = true
        }
    }

    private suspend fun getCourseDetails(courseId: String): CourseData? {
        return withContext(Dispatchers.IO) {
            repository.getCourse(courseId)
        }
    }

    private suspend fun saveCourseData(courseData: CourseData) {
        withContext(Dispatchers.IO) {
            repository.saveCourse(courseData)
        }
    }

    private suspend fun updateCourseData(courseData: CourseData) {
        withContext(Dispatchers.IO) {
            repository.updateCourse(courseData)
        }
    }

    companion object {
        private const val AUTO_SAVE_INTERVAL_MS = 60_000L
    }
}
