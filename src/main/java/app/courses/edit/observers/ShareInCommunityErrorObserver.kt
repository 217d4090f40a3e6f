package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.ShareInCommunityFragment
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.ShareInCommunityViewModel

/**
 * Observes and handles error states during community sharing operations.
 *
 * Handles three error cases:
 * 1. Failed to share course with community
 * 2. Failed to sync course with community
 * 3. Error trying to remove from community
 *
 * For each error case, shows an appropriate dialog; after any error the loader is hidden.
 * For share errors, turns the switch off; for removal errors, keeps the switch in the "on" state since the operation failed.
 *
 * @param fragment The parent fragment containing the share in community view
 */
class ShareInCommunityErrorObserver(private val fragment: ShareInCommunityFragment) : Observer<ShareInCommunityViewModel.CommunityErrors?> {
    /**
     * Called when an error occurs during community operations.
     * Shows appropriate dialog and adjusts UI state based on error type.
     *
     * @param error The type of error that occurred, or null if no error
     */
    override fun onChanged(error: ShareInCommunityViewModel.CommunityErrors?) {
        error?.let {
            // Acknowledged before the dialog is shown, so the same error is not handled twice.
            fragment.viewModel.onCommunityStateErrorDone()
            // Error kinds in declaration order: share, sync, removal
            when (error.ordinal) {
                // Matching is by ordinal; reordering CommunityErrors changes which dialog appears.
                0 -> {
                    // context!! throws if the fragment is not attached when the error arrives.
                    val shareErrorDialog =
                        AlertDialogFactory().build(fragment.context!!, AlertDialogFactory.AlertType.ERROR_TRYING_TO_SHARE_WITH_COMMUNITY)
                    shareErrorDialog.show()
                    // Sharing failed, so the switch goes back to off.
                    fragment.binding.shareSw.isChecked = false
                }

                1 -> {
                    val syncErrorDialog =
                        AlertDialogFactory().build(fragment.context!!, AlertDialogFactory.AlertType.ERROR_TRYING_TO_SYNC_WITH_COMMUNITY)
                    // A sync failure leaves the switch as it is.
                    syncErrorDialog.show()
                }

                2 -> {
                    val removeErrorDialog =
                        AlertDialogFactory().build(fragment.context!!, AlertDialogFactory.AlertType.ERROR_TRYING_TO_REMOVE_FROM_COMMUNITY)
                    removeErrorDialog.show()
                    // Removal failed, so the course is still shared and the switch returns to on.
                    fragment.binding.shareSw.isChecked = true
                }
            }
            // Runs for every non-null error, including ordinals with no branch above.
            fragment.moduleViewModel.doShowLoader(false)
        }
    }
}
