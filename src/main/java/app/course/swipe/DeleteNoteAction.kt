/*
 * Stores a note id and, when invoked in a coroutine, passes it to deleteNote on the helper's
 * repository.
 */
package app.course.swipe

import com.elbelix.apps.agility3d.courses.home.viewmodels.helpers.CourseDetailsSwipeDeleteHelper

class DeleteNoteAction(
    private val helper: CourseDetailsSwipeDeleteHelper,
    private val noteId: Long
) {
    suspend operator fun invoke() {
        helper.repository.deleteNote(noteId)
    }
}
