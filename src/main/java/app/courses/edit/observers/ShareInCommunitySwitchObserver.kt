package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.ShareInCommunityFragment

/**
 * Observes changes to the community share switch press event.
 *
 * When the user toggles the switch:
 * 1. Acknowledges the switch press in the view model
 * 2. Shows a loading indicator
 * 3. Shares or removes the course from community based on toggle state
 *
 * @param fragment The parent fragment containing the share in community view
 */
class ShareInCommunitySwitchObserver(private val fragment: ShareInCommunityFragment) : Observer<Boolean?> {
    /**
     * Called when the user has toggled the share switch.
     *
     * @param shareSwitchPress Boolean indicating whether the switch press event occurred
     */
    override fun onChanged(shareSwitchPress: Boolean?) {
        shareSwitchPress?.let {
            // Acknowledged for any non-null value, including false, so each event is handled once.
            fragment.viewModel.onShareSwitchPressDone()
            if (shareSwitchPress == true) {
                // The loader stays up until the save or error observer hides it.
                fragment.moduleViewModel.doShowLoader(true)
                // The switch's state at event time decides between sharing and removal.
                val isChecked = fragment.binding.shareSw.isChecked

                if (isChecked) {
                    fragment.viewModel.shareCourseInCommunity()
                }
                else {
                    fragment.viewModel.removeCourseFromCommunity()
                }
            }
        }
    }
}
