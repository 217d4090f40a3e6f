/*
 * Suspending job that passes its note id to the segment view model repository's deleteNote.
 */
package app.courses.jobs

import com.elbelix.apps.agility3d.courses.home.viewmodels.SegmentDetailsViewModel

class DeleteNote(val viewModel: SegmentDetailsViewModel, val noteId: Long) {

    suspend operator fun invoke() {
        viewModel.repository.deleteNote(noteId)
    }
}
