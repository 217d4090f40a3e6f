/*
 * Deletes a swiped note or segment cell from the repository and can restore it on undo.
 * onSwipeToDelete fetches the item by id on the IO dispatcher, keeps it in the note or segment
 * field, deletes it, then runs the callback back on the caller's scope; onUndoDelete later saves
 * that kept copy again. Undo works only after a swipe delete of the same cell type and id.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.helpers

import app.course.swipe.DeleteNoteAction
import app.course.swipe.DeleteSegmentAction
import app.course.swipe.GetNoteAction
import app.course.swipe.GetSegmentAction
import app.course.swipe.SaveNoteAction
import app.course.swipe.SaveSegmentAction
import com.elbelix.apps.agility3d.courses.common.data.CellType
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseDetailsSwipeDeleteHelper(val repository: RepositoryContract) {

    /**
     * Only the last fetched segment is kept; a later segment swipe replaces it, so undo for an
     * earlier segment id hits the id check and does nothing.
     */
    var segment: SegmentData? = null
    var note: NoteData? = null

    /**
     * A viewType other than the NOTES or SEGMENT ordinal launches a coroutine that does nothing
     * and never calls back.
     */
    fun onSwipeToDelete(uiScope: CoroutineScope, noteOrSegmentId: Long, viewType: Int, callback: () -> Unit) {
        uiScope.launch {
            when (viewType) {
                CellType.NOTES.ordinal -> {
                    note = withContext(Dispatchers.IO) {
                        GetNoteAction(this@CourseDetailsSwipeDeleteHelper, noteOrSegmentId)()
                    }

                    // A null fetch still overwrites the field with null, and the coroutine ends
                    // without deleting or calling back.
                    val deletedNote = note ?: return@launch
                    withContext(Dispatchers.IO) {
                        DeleteNoteAction(this@CourseDetailsSwipeDeleteHelper, deletedNote.id)()
                    }

                    callback()
                }

                CellType.SEGMENT.ordinal -> {
                    segment = withContext(Dispatchers.IO) {
                        GetSegmentAction(this@CourseDetailsSwipeDeleteHelper, noteOrSegmentId)()
                    }

                    val deletedSegment = segment ?: return@launch
                    withContext(Dispatchers.IO) {
                        DeleteSegmentAction(this@CourseDetailsSwipeDeleteHelper, deletedSegment.id)()
                    }

                    callback()
                }

            }
        }
    }

    /**
     * These checks run synchronously before any coroutine starts; a missing stored item or a
     * different id returns without saving or calling back.
     */
    fun onUndoDelete(uiScope: CoroutineScope, noteOrSegmentId: Long, viewType: Int, callback: () -> Unit) {
        when (viewType) {
            CellType.NOTES.ordinal -> {
                val deletedNote = note ?: return
                if (deletedNote.id != noteOrSegmentId) {
                    return
                }

                uiScope.launch {
                    withContext(Dispatchers.IO) {
                        SaveNoteAction(this@CourseDetailsSwipeDeleteHelper, deletedNote)()
                    }

                    callback()
                }
            }

            CellType.SEGMENT.ordinal -> {
                val deletedSegment = segment ?: return
                if (deletedSegment.id != noteOrSegmentId) {
                    return
                }

                uiScope.launch {
                    withContext(Dispatchers.IO) {
                        SaveSegmentAction(this@CourseDetailsSwipeDeleteHelper, deletedSegment)()
                    }

                    callback()
                }
            }
        }
    }

}
