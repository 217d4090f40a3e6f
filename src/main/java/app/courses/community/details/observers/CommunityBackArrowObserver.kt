/*
 * Handles a back-arrow event on the community course details screen. A true value, while the
 * module's current tab is the community tab, marks the event handled and then announces that data
 * was saved on back press.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCourseDetailsFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab

internal class CommunityBackArrowObserver(private val fragment: CommunityCourseDetailsFragment): Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // False, null or any other tab leave the view model untouched.
        when (value) {
            true -> {
                if (fragment.moduleViewModel.currentTab == TargetTab.COMMUNITY_TAB) {
                    fragment.moduleViewModel.onBackArrowActionDone()
                    fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()
                }
            }
            else -> {}
        }
    }
}
