/*
 * Handles the active subscriptions from a purchase query. Each purchase's token is sent for cloud
 * validation, and the purchase is acknowledged if needed. An empty list falls back to a purchase
 * history query handled by PurchaseHistoryListener.
 */
package app.subscription.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.elbelix.apps.agility3d.subscription.Billing
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate

class PurchasesQueryListener(private val billing: Billing) :
    PurchasesResponseListener {
    override fun onQueryPurchasesResponse(
        result: BillingResult, records: MutableList<Purchase>
    ) {
        // For each subscription, check the token against the cloud
        records.forEach { record ->
            PremiumFeaturesGate.validateTokenInTheCloud(
                billing.context!!, record.purchaseToken
            )
            // Called for each record right after its validation request.
            billing.acknowledgePurchaseIfNeeded(record)
        }

        // If there are no active subscriptions, look up the purchase history
        if (records.size == 0) {
            // Runs whenever the list is empty; this method does not look at the billing result
            // code.
            billing.billingClient.queryPurchaseHistoryAsync(
                BillingClient.SkuType.SUBS,
                PurchaseHistoryListener(
                    billing
                )
            )
        }
    }
}
