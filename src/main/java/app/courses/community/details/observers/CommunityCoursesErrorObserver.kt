/*
 * Reacts to the error flag from the community courses view model. A true value stops the
 * pull-to-refresh spinner, resets the flag through onErrorLoadingCoursesDone and then shows the
 * retrieval error alert.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCoursesFragment

class CommunityCoursesErrorObserver(private val fragment: CommunityCoursesFragment): Observer<Boolean?> {
    override fun onChanged(isError: Boolean?) {
        // A null or false value is ignored, so only a true value stops the spinner and shows the
        // alert.
        if (isError != null && isError) {
            fragment.binding.pullToRefreshSRL.isRefreshing = false
            fragment.viewModel.onErrorLoadingCoursesDone()
            AlertDialogFactory().build(fragment.requireContext(), AlertType.ERROR_WHILE_RETRIEVING_COMMUNITY_COURSES).show()
        }
    }
}
