/*
 * Receives a Firestore id for the course. A non-null id is stored on the course together with the
 * current time in epoch milliseconds as its sync date, and a short toast confirms the share with
 * the community.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.showShortToast
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.ShareInCommunityFragment
import java.util.Date

class ShareInCommunityFirestoreIdObserver constructor(private val fragment: ShareInCommunityFragment) :
    Observer<String> {

    override fun onChanged(firestoreId: String?) {
        if (firestoreId != null) {
            fragment.viewModel.updateCourseFirestoreIdAndSyncDate(firestoreId, Date().time)
            showShortToast(fragment.context!!, R.string.toast_course_share_with_community)
        }
    }
}
