/*
 * Runs when billing setup reports back: it first hands the result and SKU details to the view
 * model, then asks billing to query purchases, and only then applies premium access on the
 * activity.
 */
package app.purchase.listeners

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.elbelix.apps.agility3d.subscription.ui.PurchaseActivity

class BillingSetupCallback(private val activity: PurchaseActivity) : (BillingResult, List<SkuDetails>) -> Unit {

    override fun invoke(billingResult: BillingResult, skuDetailsList: List<SkuDetails>) {
        activity.viewModel.onSetupBillingDone(billingResult, skuDetailsList)
        activity.billing.queryPurchases()
        activity.applyPremiumAccess()
    }

}
