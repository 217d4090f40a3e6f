/*
 * Wraps a Play Billing client for the single ULTIMATE_SKU subscription. setupBilling must run
 * first: it keeps the context, builds the client with this object as its purchase listener,
 * connects, and then passes the SKU details to the caller. showBuyPopup starts a purchase. Play
 * reports the result to onPurchasesUpdated, which sends the token of a purchased subscription to
 * cloud validation through PremiumFeaturesGate and acknowledges the purchase. When bound to a
 * lifecycle, ON_DESTROY calls closeBilling, which drops the listener and the context and ends the
 * connection.
 */
package com.elbelix.apps.agility3d.subscription

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.subscription.billing.PurchasesQueryListener
import app.subscription.billing.SkuDetailsCallbackListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * Nullable because closeBilling clears it. After that, every purchaseListener?. call does nothing.
 */
class Billing(var purchaseListener: PurchaseListener?):
    PurchasesUpdatedListener,
    AcknowledgePurchaseResponseListener,
    LifecycleObserver
{

    // Calling queryPurchases, showBuyPopup or acknowledgePurchaseIfNeeded before setupBilling
    // throws UninitializedPropertyAccessException.
    lateinit var billingClient: BillingClient
    var context: Context? = null
    private val skus = listOf(ULTIMATE_SKU)
    // Allows one reconnect for the life of this object. Nothing sets it back to true.
    private var canRetryConnection = true

    fun acknowledgePurchaseIfNeeded(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // The outcome arrives at onAcknowledgePurchaseResponse, because this object is passed
            // as the listener.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, this)
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // A successful acknowledgement is not reported to the listener.
        if(billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            purchaseListener?.onAcknowledgePurchaseError()
        }
    }

    fun queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, PurchasesQueryListener(this))
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // Called for every purchase in the list, whatever its state, pending ones
                // included.
                purchaseListener?.handlePurchase()
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    for(sku in purchase.skus) {
                        if(sku == ULTIMATE_SKU) {
                            // After closeBilling the context is null, so cloud validation is
                            // skipped, but the purchase is still acknowledged.
                            context?.let { c -> PremiumFeaturesGate.validateTokenInTheCloud(c, purchase.purchaseToken) }
                            acknowledgePurchaseIfNeeded(purchase)
                        }
                    }

                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            purchaseListener?.onPurchaseCanceled()
        } else {
            // Also reached when the response code is OK but the purchases list is null.
            purchaseListener?.onPurchaseError()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun closeBilling() {
        purchaseListener = null
        context = null
        // The client only exists once setupBilling has run
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
    }

    companion object {
        const val ULTIMATE_SKU = "com.elbelix.apps.agility3d.subscribe.unlimited"
    }

    private fun querySkuDetails(client: BillingClient, callback: (billingResult: BillingResult, skuDetailsList: List<SkuDetails>) -> Unit) {
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skus).setType(BillingClient.SkuType.SUBS)
        client.querySkuDetailsAsync(params.build(), SkuDetailsCallbackListener(callback))
    }

    fun setupBilling(context: Context, callback: (billingResult: BillingResult, skuDetailsList: List<SkuDetails>) -> Unit) {
        this.context = context
        // Each call replaces the stored client, including the call made by the reconnect below.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // For any non-OK setup result the callback is never called.
                if(billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails(billingClient, callback)
                }
            }

            override fun onBillingServiceDisconnected() {
                if(canRetryConnection) {
                    canRetryConnection = false
                    // Builds a new client and a new connection that report to the same callback.
                    setupBilling(context, callback)
                }
            }

        })

    }

    fun showBuyPopup(skuDetails: SkuDetails, activity:Activity, callback: (responseCode: Int) -> Unit) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()


        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)
        // This is only the code from launching the flow. The purchase result itself arrives later
        // in onPurchasesUpdated.
        callback(responseCode.responseCode)
    }

}
