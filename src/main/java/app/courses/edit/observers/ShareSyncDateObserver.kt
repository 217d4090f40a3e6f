/*
 * Records the current time, in milliseconds since the epoch, as the course sync date whenever a
 * non-null share status arrives.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.ShareInCommunityFragment
import java.util.Date

class ShareSyncDateObserver(private val fragment: ShareInCommunityFragment) :
    Observer<Boolean?> {

    override fun onChanged(finalCommunityShareStatusBoolean: Boolean?) {
        // Both true and false count here. Only null skips the update.
        if (finalCommunityShareStatusBoolean != null) {
            val currentTimestampLong = Date().time
            fragment.viewModel.updateCourseSyncDate(currentTimestampLong)
        }
    }
}
