/*
 * Backs the details screen for one segment of a course. It loads the course off the main thread
 * and publishes it, along with one-shot UI events, as LiveData. It also deletes notes with undo
 * support. Each event pairs a do method, which sets a value, with an on...Done method, which
 * resets it to null so an observer handles it only once. processSegmentCourseData must run before
 * segmentCourseData is read.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.courses.jobs.DeleteNote
import app.courses.jobs.FetchCourseForSegment
import app.courses.jobs.FetchNote
import app.courses.jobs.SaveNote
import com.elbelix.apps.agility3d.common.json.CourseJsonParser
import com.elbelix.apps.agility3d.courses.home.viewmodels.helpers.SegmentDataProcessingHelper
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SegmentDetailsViewModel(
    val repository: RepositoryContract,
    private val courseId: String,
    firstIndex: Int,
    lastIndex: Int,
    app: Application
) : AndroidViewModel(app) {

    private val _courseData = MutableLiveData<CourseData?>()
    val courseData: LiveData<CourseData?>
        get() = _courseData

    private val _masterFabPressed = MutableLiveData<Boolean?>()
    val masterFabPressed: LiveData<Boolean?>
        get() = _masterFabPressed

    private val _miniFabPressed = MutableLiveData<Int?>()
    val miniFabPressed: LiveData<Int?>
        get() = _miniFabPressed

    private val _navigateToAddEditNote = MutableLiveData<Triple<String, Long, Long>?>()
    val navigateToAddEditNote: LiveData<Triple<String, Long, Long>?>
        get() = _navigateToAddEditNote

    private val _navigateToPreview = MutableLiveData<CourseData?>()
    val navigateToPreview: LiveData<CourseData?>
        get() = _navigateToPreview

    private val _navigateToSimulateSegment = MutableLiveData<CourseData?>()
    val navigateToSimulateSegment: LiveData<CourseData?>
        get() = _navigateToSimulateSegment

    private val _fabVisibility = MutableLiveData<Boolean?>()
    val fabVisibility: LiveData<Boolean?>
        get() = _fabVisibility

    /**
     * Holds the segment's index bounds and cuts the segment out of a full course in
     * processSegmentCourseData.
     */
    private val segmentDataHelper = SegmentDataProcessingHelper(firstIndex,lastIndex)
    private val job = Job()
    /**
     * Coroutines start on the Main dispatcher, so the LiveData value assignments after each IO
     * block run on the main thread. Cancelling job stops every coroutine launched here.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Reading this before processSegmentCourseData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var segmentCourseData: CourseData
        private set

    // Last note removed by a swipe, kept so the deletion can be undone
    private var currNote: NoteData? = null

    /**
     * Starts closed and flips in onMasterFabPressDone, so it changes once per handled press rather
     * than per raw press.
     */
    var fabMenuIsClosed = true
        private set

    fun processSegmentCourseData(courseData: CourseData) {
        segmentCourseData = segmentDataHelper.getSegmentCourseData(courseData)
    }

    /**
     * Parses the segment's JSON into full course data and reports whether every path line is used.
     * A segment with no path lines counts as complete, because all on an empty list returns true.
     */
    fun isSegmentComplete(segmentData: CourseData): Boolean {
        val segmentCourseData = CourseJsonParser.getFullCourseData(segmentData.courseData)
        return segmentCourseData.pathLines.all { it.used }
    }

    fun doMiniFabPressed(position: Int) {
        _miniFabPressed.value = position
    }

    fun doMasterFabPressed() {
        _masterFabPressed.value = true
    }

    fun onMasterFabPressDone() {
        fabMenuIsClosed = !fabMenuIsClosed
        _masterFabPressed.value = null
    }

    fun onMiniFabPressedDone() {
        _miniFabPressed.value = null
    }

    fun doNavigateToPreviewSegment(segmentData: CourseData) {
        _navigateToPreview.value = segmentData
    }

    fun onNavigateToPreviewSegmentDone() {
        _navigateToPreview.value = null
    }

    fun doNavigateToSimulateSegment(segmentData: CourseData) {
        _navigateToSimulateSegment.value = segmentData
    }

    fun onNavigateToSimulateSegmentDone() {
        _navigateToSimulateSegment.value = null
    }

    fun doNavigateToAddEditNote(data: Triple<String, Long, Long>) {
        _navigateToAddEditNote.value = data
    }

    fun onNavigateToAddEditNoteDone() {
        _navigateToAddEditNote.value = null
    }

    /**
     * Fetches the note before deleting it, so a copy survives for onUndoDelete. If the fetch
     * returns null, nothing is deleted or refreshed, but currNote is still overwritten with null,
     * which cancels any pending undo.
     */
    fun onSwipeDelete(id: Long) {
        scope.launch {
            currNote = withContext(Dispatchers.IO) {
                FetchNote(this@SegmentDetailsViewModel, id)()
            }
            if (currNote != null) {
                withContext(Dispatchers.IO) {
                    DeleteNote(this@SegmentDetailsViewModel, currNote!!.id)()
                }
                refreshData()
            }
        }
    }

    /**
     * Restores only the most recently swiped note. After a second swipe, an undo carrying the
     * first note's id matches nothing and is ignored.
     */
    fun onUndoDelete(noteId: Long) {
        val note = currNote
        if (note != null && note.id == noteId) {
            scope.launch {
                withContext(Dispatchers.IO) {
                    SaveNote(this@SegmentDetailsViewModel, note)()
                }
                refreshData()
            }
        }
    }

    /**
     * Each call starts its own coroutine. If several overlap, the one whose fetch finishes last
     * sets the published value.
     */
    fun refreshData() {
        scope.launch {
            _courseData.value = withContext(Dispatchers.IO) { FetchCourseForSegment(this@SegmentDetailsViewModel, courseId)() }
        }
    }

    fun doHideFab() {
        _fabVisibility.value = false
    }

    fun doShowFab() {
        _fabVisibility.value = true
    }

    fun onFabVisibilityChangeDone() {
        _fabVisibility.value = null
    }

    /**
     * Cancels coroutines still running in scope once the ViewModel is discarded.
     */
    override fun onCleared() {
        job.cancel()
    }

}
