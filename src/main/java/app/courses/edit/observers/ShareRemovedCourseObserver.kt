/*
 * When an unshare result arrives, updates the removed course through the view model and shows a
 * short toast saying the course is no longer shared with the community.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.showShortToast
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.ShareInCommunityFragment

class ShareRemovedCourseObserver(private val fragment: ShareInCommunityFragment) :
    Observer<Boolean?> {

    override fun onChanged(unshareDoneBoolean: Boolean?) {
        // Any non-null value, true or false, triggers the update and the toast. Only null is
        // ignored.
        if (unshareDoneBoolean != null) {
            fragment.viewModel.updateRemovedCourse()

            showShortToast(
                fragment.context!!,
                R.string.toast_course_no_longer_share_with_community
            )
        }
    }
}
