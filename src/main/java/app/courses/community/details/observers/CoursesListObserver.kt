/*
 * Replaces the community course list whenever new data arrives. It stops the pull-to-refresh
 * spinner, maps the courses to item data and hands the result to the adapter. The parameter is
 * non-null, so an empty list is submitted as-is rather than skipped.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.community.data.community.toCommunityCourseItemDataList
import com.elbelix.apps.agility3d.courses.community.lists.courses.CommunityCoursesAdapter
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCoursesFragment
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.CommunityCourseData

class CoursesListObserver(
    private val fragment: CommunityCoursesFragment,
    private val adapter: CommunityCoursesAdapter
): Observer<List<CommunityCourseData>> {

    override fun onChanged(courses: List<CommunityCourseData>) {
        // This is where a pull started through CoursesRefreshListener ends its spinner.
        fragment.binding.pullToRefreshSRL.isRefreshing = false
        val courseItems = courses.toCommunityCourseItemDataList()
        adapter.submitList(courseItems)
    }
}
