/*
 * Pushes each emitted list of purchase items into the adapter through submitList, after calling
 * doLoadingStateUpdate(true) on the view model; a null list is passed through unchanged.
 */
package app.purchase.listeners

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.subscription.data.PurchaseItemData
import com.elbelix.apps.agility3d.subscription.lists.PurchaseListAdapter
import com.elbelix.apps.agility3d.subscription.ui.PurchaseActivity

class SkuListObserver(private val activity: PurchaseActivity,
                      private val adapter: PurchaseListAdapter) : Observer<List<PurchaseItemData>?> {

    override fun onChanged(purchase: List<PurchaseItemData>?) {
        activity.viewModel.doLoadingStateUpdate(true)
        adapter.submitList(purchase)
    }

}
