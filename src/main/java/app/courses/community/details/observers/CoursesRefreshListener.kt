/*
 * Connects the swipe-to-refresh gesture to the view model, calling refreshData(true) on each pull.
 * The spinner is switched off by CoursesListObserver when a list is delivered.
 */
package app.courses.community.details.observers

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCoursesFragment

class CoursesRefreshListener(
    private val fragment: CommunityCoursesFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.refreshData(true)
    }
}
