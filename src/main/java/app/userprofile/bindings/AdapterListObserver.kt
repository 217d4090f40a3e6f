/*
 * Hands every non-null list delivered to this observer to the user profile adapter through
 * submitList.
 */
package app.userprofile.bindings

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData
import com.elbelix.apps.agility3d.userprofile.list.UserProfileAdapter

class AdapterListObserver(private val adapter: UserProfileAdapter) : Observer<List<UserProfileItemData>> {
    override fun onChanged(list: List<UserProfileItemData>?) {
        // A null delivery is ignored, so submitList is not called and the adapter's current list
        // stays in place.
        list?.let {
            adapter.submitList(it)
        }
    }
}
