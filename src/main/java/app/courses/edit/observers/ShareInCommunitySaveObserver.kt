package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.ShareInCommunityFragment

/**
 * Observes and handles the course save event for community sharing.
 *
 * When a course has been saved:
 * 1. Acknowledges the save event in the view model
 * 2. Hides the loading indicator
 * 3. Refreshes the on-screen data to show the updated sharing status
 *
 * @param fragment The parent fragment containing the share in community view
 */
class ShareInCommunitySaveObserver(private val fragment: ShareInCommunityFragment) : Observer<Boolean?> {
    /**
     * Called when a course save operation has occurred.
     *
     * @param courseSaved Boolean indicating whether a course save operation took place
     */
    override fun onChanged(courseSaved: Boolean?) {
        courseSaved?.let {
            if (courseSaved == true) {
                // Acknowledged only for true, so a false emission changes nothing.
                fragment.viewModel.onCourseSaveDone()
                // Hides the loader shown by the switch or sync observer once the operation
                // finishes.
                fragment.moduleViewModel.doShowLoader(false)
                // Reloads state so the screen shows the sharing status the save produced.
                fragment.viewModel.refreshData()
            }
        }
    }
}
