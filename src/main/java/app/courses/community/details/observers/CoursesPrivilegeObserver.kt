/*
 * Reacts to a user privilege update by acknowledging any non-null value on the module view model.
 * Only true reloads the community data with refreshData(true), and false leaves the list as it is.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCoursesFragment

class CoursesPrivilegeObserver(
    private val fragment: CommunityCoursesFragment
) : Observer<Boolean?> {

    override fun onChanged(isPremium: Boolean?) {
        isPremium?.let {
            fragment.moduleViewModel.onUpdatedUserPrivilegeStatusDone()
            if(isPremium == true) {
                fragment.viewModel.refreshData(true)
            }
        }
    }
}
