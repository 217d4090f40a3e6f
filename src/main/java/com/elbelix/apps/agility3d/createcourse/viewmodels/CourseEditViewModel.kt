/*
 * Edits a course through the communication bridge and keeps it saved. setupInitialUnityState sizes
 * and loads the course, then starts an auto-save loop on the main dispatcher. The loop asks the
 * bridge to save every AUTO_SAVE_INTERVAL and pauses while the delete numbers screen is open. The
 * bridge's answer arrives at saveCourseAnswerReceived, which writes the returned data into the
 * stored course on the IO dispatcher. When a back-press save was requested, it also posts
 * courseSaved so the screen can leave.
 */
package com.elbelix.apps.agility3d.createcourse.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseEditViewModel(
    private val communicationBridge: Bridge,
    val repository: RepositoryContract,
    app: Application
) : BaseBottomBarViewModel(app), CUFFViewModel {

    val courseSavedState = MutableLiveData<Boolean?>()
    override val courseSaved: LiveData<Boolean?>
        get() = courseSavedState

    override fun onCourseSavedDone() {
        courseSavedState.value = null
    }

    //coroutine is used to enable autosave
    private val coroutineJob = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + coroutineJob)

    //autosave is paused while the user is in the delete numbers screen
    private var inDeleteNumbersScreen = false

    private var saveOnBackPress = false

    private var autoSaveJob: Job? = null

    override fun onCleared() {
        coroutineJob.cancel()
    }

    /**
     * Cancels any pending round first, so at most one loop runs; each round saves, waits, then
     * relaunches itself. If the delete numbers screen is open, the job ends at once and the loop
     * stays stopped until establishIfUserIsInDeleteNumbersScreen(false) restarts it.
     */
    fun scheduleAutoSave() {
        autoSaveJob?.cancel()
        autoSaveJob = coroutineScope.launch {
            if (!inDeleteNumbersScreen) {
                saveCourse(false)
                delay(AUTO_SAVE_INTERVAL)
                scheduleAutoSave()
            } else {
                //do nothing wait for user to leave "deleteNumbersScreen" and then restart the execution of AutoSave
            }
        }
    }

    fun establishIfUserIsInDeleteNumbersScreen(value: Boolean?) {
        // A null value counts as having left the screen, which restarts auto-save immediately.
        inDeleteNumbersScreen = value ?: false
        if (!inDeleteNumbersScreen) {
            scheduleAutoSave()
        }
    }

    /**
     * The bridge answers later through saveCourseAnswerReceived. A pending back-press request
     * keeps the flag set until an answer arrives.
     */
    override fun saveCourse(onBackPress: Boolean) {
        if (onBackPress) this.saveOnBackPress = true
        communicationBridge.saveCourse()
    }

    fun saveCourseAnswerReceived(data: String, courseId: String) {
        coroutineScope.launch {
            val courseData = withContext(Dispatchers.IO) {
                repository.getCourse(courseId)
            }
            if (courseData != null) {
                // Only the data field is replaced, and every other field is copied from the stored
                // record. If no course matches courseId, nothing is written, but a pending
                // back-press save is still reported.
                val updatedCourse =
                    CourseData(
                        courseData.id,
                        courseData.name,
                        courseData.author,
                        courseData.date,
                        courseData.difficulty,
                        courseData.size,
                        data,
                        courseData.notes,
                        courseData.segments,
                        courseData.ownerId,
                        courseData.firestoreId,
                        courseData.uploadDate
                    )
                withContext(Dispatchers.IO) {
                    repository.updateCourse(updatedCourse)
                }
            }
            if (saveOnBackPress) {
                // Cleared before posting, so a later auto-save answer does not post courseSaved
                // again.
                saveOnBackPress = false
                withContext(Dispatchers.Main){
                    courseSavedState.value = true
                }
            }
        }
    }

    fun setupInitialUnityState(courseData: String, courseSize: String) {
        communicationBridge.resizeCourse(courseSize)
        communicationBridge.loadCourse(courseData)
        scheduleAutoSave()
    }

    override fun reloadUnityCourse(data: String) {
        communicationBridge.resetCourse()
        communicationBridge.loadCourse(data)
    }

}
