package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.AddSegmentFragment

/**
 * Observes back button press action in the AddSegmentFragment.
 *
 * When back press is detected:
 * 1. Acknowledges the back action in the module view model
 * 2. Determines the current first and last obstacle values
 * 3. Checks if the segment spans the entire course (is as big as the course)
 * 4. If the segment covers the whole course, notifies that data was saved without saving the segment
 * 5. Otherwise, saves the segment
 *
 * @param fragment The parent fragment containing the add segment view and view models
 */
class AddSegmentBackObserver(private val fragment: AddSegmentFragment) : Observer<Boolean?> {
    /**
     * Called when the back navigation is pressed.
     * Handles saving segment data or going back without saving.
     *
     * @param onBackPressed Boolean indicating whether the back button was pressed
     */
    override fun onChanged(onBackPressed: Boolean?) {
        onBackPressed?.let {
            if (onBackPressed == true) {

                // Acknowledged only for true; a false value is left untouched.
                fragment.moduleViewModel.onBackArrowActionDone()

                // Both indices are read once, so the size check and the save use the same values.
                val firstObstacleSelected = fragment.viewModel.firstIndex
                val lastObstacleSelected = fragment.viewModel.lastIndex

                // A segment spanning the whole course is not stored; the back press is still
                // reported as saved.
                if (fragment.viewModel.segmentIsAsBigAsCourse(firstObstacleSelected, lastObstacleSelected)) {
                    fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()
                }
                else {
                    fragment.viewModel.saveSegment(firstObstacleSelected, lastObstacleSelected)
                }

            }
        }
    }
}
