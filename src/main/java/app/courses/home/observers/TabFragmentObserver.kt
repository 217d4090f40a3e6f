/*
 * Applies a requested toolbar state only when it matches the page the pager is showing, then
 * acknowledges the request on the view model.
 */
package app.courses.home.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetCommunityFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab

class TabFragmentObserver(private val activity: CoursesActivity) : Observer<Any?> {
    override fun onChanged(fragmentRequestResult: Any?) {
        val targetFragment = fragmentRequestResult as TargetFragment?
        if (targetFragment != null) {
            // Page 1 is the community tab and page 0 is home, as BottomNavListener sets them. A
            // mismatched pair, such as a home fragment while page 1 shows, leaves the toolbar
            // unchanged.
            if (activity.binding.viewPager.currentItem == 1 && targetFragment is TargetCommunityFragment) {
                activity.updateToolbarState(TargetTab.COMMUNITY_TAB, targetFragment)
            } else if (activity.binding.viewPager.currentItem == 0 && targetFragment is TargetHomeFragment) {
                activity.updateToolbarState(TargetTab.HOME_TAB, targetFragment)
            }
            // Runs even when neither branch applied the state.
            activity.viewModel.onToolbarContentChangedDone()
        }
    }
}
