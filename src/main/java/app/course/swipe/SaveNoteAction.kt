/*
 * Holds one NoteData and passes it to saveNote on the helper's repository each time it is invoked
 * in a coroutine.
 */
package app.course.swipe

import com.elbelix.apps.agility3d.courses.home.viewmodels.helpers.CourseDetailsSwipeDeleteHelper
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData

class SaveNoteAction(
    private val helper: CourseDetailsSwipeDeleteHelper,
    private val note: NoteData
) {
    suspend operator fun invoke() {
        helper.repository.saveNote(note)
    }
}
