package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.ShareInCommunityFragment

/**
 * Observes requests to synchronize course data with the community.
 *
 * When the sync button is pressed:
 * 1. Acknowledges the sync button press in the view model
 * 2. Shows a loading indicator
 * 3. Initiates the synchronization process with the community
 *
 * @param fragment The parent fragment containing the share in community view
 */
class ShareInCommunitySyncObserver(private val fragment: ShareInCommunityFragment) : Observer<Boolean?> {
    /**
     * Called when the sync button is pressed or otherwise triggered.
     *
     * @param syncPress Boolean indicating whether the sync action should be performed
     */
    override fun onChanged(syncPress: Boolean?) {
        syncPress?.let {
            // Acknowledged for any non-null value; only true starts a sync.
            fragment.viewModel.onSyncButtonPressDone()
            if (syncPress == true) {
                // The loader stays up until the save or error observer hides it.
                fragment.moduleViewModel.doShowLoader(true)
                fragment.viewModel.syncCourseWithCommunity()
            }
        }
    }
}
