package app.courses.details.observers

import com.elbelix.apps.agility3d.courses.home.ui.fragments.SegmentDetailsFragment

/**
 * Lambda that handles note clicks on segment details.
 *
 * Navigates to the add/edit-note screen for the given segment.
 *
 * @param fragment The [SegmentDetailsFragment] whose ViewModel manages the navigation.
 */
class SegmentDetailsNoteHandler(private val fragment: SegmentDetailsFragment) : (String, Long) -> Unit {
    /**
     * Invoked when a segment's note is clicked.
     *
     * @param title The title of the clicked item.
     * @param segmentId The id passed on together with the title.
     */
    override fun invoke(title: String, segmentId: Long) {
        // Second element is the clicked id, third comes from the fragment's navigation arguments;
        // the consumer reads by position.
        val dataTriple = Triple(title, segmentId, fragment.args.segmentId)
        fragment.viewModel.doNavigateToAddEditNote(dataTriple)
    }
}
