/*
 * Suspending job that hands one NoteData value to the segment view model repository's saveNote;
 * invoke returns Unit rather than any result.
 */
package app.courses.jobs

import com.elbelix.apps.agility3d.courses.home.viewmodels.SegmentDetailsViewModel
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData

class SaveNote(val viewModel: SegmentDetailsViewModel, val note: NoteData) {

    suspend operator fun invoke() {
        viewModel.repository.saveNote(note)
    }
}
