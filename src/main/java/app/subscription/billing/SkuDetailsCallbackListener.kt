/*
 * Forwards a SKU details query result to a Kotlin callback, replacing a null details list with an
 * empty one.
 */
package app.subscription.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

class SkuDetailsCallbackListener(
    private val callback: (BillingResult, List<SkuDetails>) -> Unit
) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(
        result: BillingResult,
        skuDetails: MutableList<SkuDetails>?
    ) {
        callback(result, skuDetails ?: emptyList())
    }
}
