/*
 * Turns a non-null note request from the segment details view model into navigation to the
 * add/edit note screen, then tells the view model the navigation is done; null values are ignored.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SegmentDetailsFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SegmentDetailsFragmentDirections

/**
 * observes whether to navigate to add/edit notes
 */
internal class AddEditNoteObserver(
    private val fragment: SegmentDetailsFragment
): Observer<Triple<String, Long, Long>?> {

    override fun onChanged(triple: Triple<String, Long, Long>?) {
        // Only the second and third triple values go into the directions, after the course id from
        // the fragment arguments.
        triple?.let {

            // navigation to add/edit note
            val directions =
                SegmentDetailsFragmentDirections.actionSegmentDetailsFragmentToEditAddNoteFragment(
                    fragment.args.courseId, it.second, it.third
                )
            fragment.view!!.findNavController().navigate(directions)
            fragment.viewModel.onNavigateToAddEditNoteDone()
        }
    }

}
