package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.ShareInCommunityFragment

/**
 * Observes the data initialization process in the ShareInCommunityFragment.
 *
 * When data is initialized and ready to be displayed:
 * 1. Acknowledges the data initialization in the view model
 * 2. Updates the UI to reflect the community sharing state
 *
 * @param fragment The parent fragment containing the share in community view
 */
class ShareInCommunityDataInitObserver(private val fragment: ShareInCommunityFragment) : Observer<Boolean?> {
    /**
     * Called when the data initialization state changes.
     *
     * @param dataInitialized Boolean indicating whether the data has been initialized
     */
    override fun onChanged(dataInitialized: Boolean?) {
        dataInitialized?.let {
            // Acknowledged for any non-null value, so false is consumed as well.
            fragment.viewModel.onDataIsInitializedDone()
            if (dataInitialized == true) {
                // The UI refreshes only once data is actually initialized.
                fragment.update()
            }
        }
    }
}
