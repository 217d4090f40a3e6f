/*
 * Looks up one note through the helper's repository, using the id given at construction.
 */
package app.course.swipe

import com.elbelix.apps.agility3d.courses.home.viewmodels.helpers.CourseDetailsSwipeDeleteHelper
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData

class GetNoteAction(
    private val helper: CourseDetailsSwipeDeleteHelper,
    private val noteId: Long
) {
    /**
     * The declared nullable type makes callers handle null; the value is whatever getNote returns,
     * unchanged.
     */
    suspend operator fun invoke(): NoteData? =
        helper.repository.getNote(noteId)
}
