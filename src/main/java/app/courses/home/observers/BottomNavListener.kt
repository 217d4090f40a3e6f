/*
 * Maps a bottom-navigation selection to a tab. The community item selects the community tab and
 * pager page 1; every other item selects the home tab and page 0.
 */
package app.courses.home.observers

import android.view.MenuItem
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavListener(private val activity: CoursesActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        var index = 0
        when (item.itemId) {
            R.id.community -> {
                index = 1
                activity.selectTab(TargetTab.COMMUNITY_TAB)
            }
            else -> {
                activity.selectTab(TargetTab.HOME_TAB)
            }
        }
        // Switches page without smooth scrolling. Returning true tells the navigation view to show
        // the item as selected.
        activity.binding.viewPager.setCurrentItem(index, false)
        return true
    }

}
