/*
 * Suspending job that returns the result of getNote for its note id from the repository.
 */
package app.courses.jobs

import com.elbelix.apps.agility3d.courses.home.viewmodels.SegmentDetailsViewModel

class FetchNote(val viewModel: SegmentDetailsViewModel, val noteId: Long) {

    suspend operator fun invoke() = viewModel.repository.getNote(noteId)
}
