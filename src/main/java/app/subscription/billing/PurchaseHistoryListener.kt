/*
 * Handles a subscription purchase history query. When billing answers OK with a list, a non-empty
 * list sends the last record's purchase token for cloud validation. An empty list sets the user to
 * free access. Any other response code, or a null list, leaves access unchanged.
 */
package app.subscription.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.elbelix.apps.agility3d.subscription.Billing
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate

class PurchaseHistoryListener(private val billing: Billing) :
    PurchaseHistoryResponseListener {
    override fun onPurchaseHistoryResponse(
        result: BillingResult,
        purchaseHistories: MutableList<PurchaseHistoryRecord>?
    ) {

        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchaseHistories != null) {
            // The range 1..Int.MAX_VALUE covers every non-empty size, so exactly one branch runs.
            when (purchaseHistories.size) {
                in 1..Int.MAX_VALUE -> {
                    // Handle the purchase history records result
                    purchaseHistories.last()?.purchaseToken?.let {
                        // billing.context must not be null here, or the !! throws
                        // NullPointerException.
                        PremiumFeaturesGate.validateTokenInTheCloud(billing.context!!, it)
                    }
                }
                0 -> {
                    // No purchase history: the user only gets free access.
                    PremiumFeaturesGate.setUserAccess(PremiumFeaturesGate.UserPrivileges.FREE)
                }
            }
        }
    }
}
