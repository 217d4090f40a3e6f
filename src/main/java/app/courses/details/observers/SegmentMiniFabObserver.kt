/*
 * Dispatches a mini FAB menu choice from the segment details view model: 0 asks for a new note, 1
 * a preview and 2 a simulation of the current segment. Preview and simulation go ahead only when
 * isSegmentComplete accepts the stored segment data; otherwise an error dialog is shown instead.
 * Any other id does nothing, and every non-null id ends with onMiniFabPressedDone.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SegmentDetailsFragment

internal class SegmentMiniFabObserver(
    private val fragment: SegmentDetailsFragment
): Observer<Int?> {

    override fun onChanged(menuItemId: Int?) {
        menuItemId?.let {
            when (it) {
                // The triple holds empty note text, note id 0 and the segment id from the
                // arguments; AddEditNoteObserver passes on its second and third values.
                0 -> {
                    // empty note text, no note id, current segment
                    fragment.viewModel.doNavigateToAddEditNote(Triple("", 0L, fragment.args.segmentId))
                }

                1 -> {
                    // previewing segment
                    if (fragment.viewModel.isSegmentComplete(fragment.viewModel.segmentCourseData)) {
                        fragment.viewModel.doNavigateToPreviewSegment(fragment.viewModel.segmentCourseData)
                    } else {
                        // display error dialog
                        AlertDialogFactory().build(
                            fragment.context!!,
                            AlertDialogFactory.AlertType.ERROR_CANNOT_PREVIEW_SEGMENT_BECAUSE_INVALID
                        ).show()
                    }
                }

                2 -> {
                    // simulating segment
                    if (fragment.viewModel.isSegmentComplete(fragment.viewModel.segmentCourseData)) {
                        fragment.viewModel.doNavigateToSimulateSegment(fragment.viewModel.segmentCourseData)
                    } else {
                        // display error dialog
                        AlertDialogFactory().build(
                            fragment.context!!,
                            AlertDialogFactory.AlertType.ERROR_CANNOT_LOAD_SEGMENT_BECAUSE_INVALID
                        ).show()
                    }
                }
            }
            fragment.viewModel.onMiniFabPressedDone()
        }
    }

}
