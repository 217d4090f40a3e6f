package app.purchase.listeners

import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.elbelix.apps.agility3d.subscription.lists.PurchaseListAdapter
import com.elbelix.apps.agility3d.subscription.ui.PurchaseActivity

class SkuListObserver(private val activity: PurchaseActivity,
                      private val adapter: PurchaseListAdapter) : Observer<List<Purchase?>?> {

    /**
     * Each emission flags a loading-state update on the viewmodel, then replaces the adapter
     * contents.
     */
    override fun onChanged(purchase: List<Purchase?>?) {
        activity.viewModel.doLoadingStateUpdate(true)
        adapter.submitList(purchase)
    }

}
