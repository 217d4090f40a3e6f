/*
 * Starts a purchase for a selected product id. It acknowledges the selection to the view model,
 * looks up the matching SkuDetails and puts the list item into its loading state. It then opens
 * the billing buy popup, whose response code goes to BillingResultHandler.
 */
package app.purchase.listeners

import androidx.lifecycle.Observer
import com.android.billingclient.api.SkuDetails
import com.elbelix.apps.agility3d.subscription.lists.PurchaseListAdapter
import com.elbelix.apps.agility3d.subscription.lists.viewholders.PurchaseItemViewHolder
import com.elbelix.apps.agility3d.subscription.ui.PurchaseActivity

class SkuSelectObserver(private val activity: PurchaseActivity, private val adapter : PurchaseListAdapter) : Observer<String?> {

    override fun onChanged(productId: String?) {
        if (productId != null) {
            activity.viewModel.onBuyPressDone()
            val skuDetails: SkuDetails? = activity.viewModel.skuDetailsMap[productId]
            // An id with no entry in skuDetailsMap stops here, after only the acknowledgement.
            if (skuDetails != null) {
                adapter.currentLoadingHolder = activity.binding.purchaseRv
                    .findViewHolderForAdapterPosition(0) as PurchaseItemViewHolder
                adapter.toggleItemLoadingState()

                activity.billing.showBuyPopup(skuDetails,
                    activity,
                    BillingResultHandler(activity)
                )
            }
        }
    }

}
