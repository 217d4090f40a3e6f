// Stands in for the Play Billing Library's BillingClient and its listeners
// (com.android.billingclient.api, 4.x shapes): a plain billing-service stand-in that answers
// unpaid. Setup finishes OK; SKU details come from the class-path catalogue sku-catalogue.json
// beside this package (src/main/resources/com/android/billingclient/api/); purchases and history
// are empty; a billing flow ends with USER_CANCELED. Only a test's own call to addPurchaseForTests
// makes it hold a purchase, or to payNextFlowForTests makes the next flow end OK with a purchase
// held from then on. Answers are posted on the main looper, as the library answers.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object SkuType {
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun enablePendingPurchases(): Builder = this
        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }
        fun build(): BillingClient =
            BillingClient(requireNotNull(listener) { "A PurchasesUpdatedListener is needed" })
    }

    private val main = Handler(Looper.getMainLooper())

    fun startConnection(listener: BillingClientStateListener) {
        main.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun endConnection() {}

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val details = catalogue.filter { it.sku in params.skusList && it.type == params.skuType }
        main.post { listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), details.toMutableList()) }
    }

    /** The flow is shown, and the user leaves it without paying, unless a test paid this flow. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val paid = nextFlowPurchase.getAndSet(null)?.also { heldPurchases.add(it) }
        main.post {
            if (paid != null) purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), mutableListOf(paid))
            else purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        heldPurchases.filter { it.purchaseToken == params.purchaseToken }.forEach { it.isAcknowledged = true }
        main.post { listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK)) }
    }

    fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        val purchases = heldSubscriptions(skuType)
        main.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), purchases.toMutableList()) }
    }

    fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) {
        val records = heldSubscriptions(skuType).map { PurchaseHistoryRecord(it.purchaseToken) }
        main.post { listener.onPurchaseHistoryResponse(BillingResult(BillingResponseCode.OK), records.toMutableList()) }
    }

    /** The purchases held are subscriptions, the only kind the app sells. */
    private fun heldSubscriptions(skuType: String): List<Purchase> =
        if (skuType == SkuType.SUBS) heldPurchases.toList() else emptyList()

    companion object {
        private val heldPurchases = CopyOnWriteArrayList<Purchase>()
        private val nextFlowPurchase = AtomicReference<Purchase?>()

        private val catalogue: List<SkuDetails> by lazy {
            val text = BillingClient::class.java.getResourceAsStream("sku-catalogue.json")
                ?.bufferedReader()?.use { it.readText() } ?: "[]"
            val entries = JSONArray(text)
            (0 until entries.length()).map { SkuDetails(entries.getJSONObject(it).toString()) }
        }

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /** For tests only: from now on the billing service holds a subscription of sku with this token. */
        @JvmStatic
        fun addPurchaseForTests(sku: String, purchaseToken: String) {
            heldPurchases.add(Purchase(purchaseToken, arrayListOf(sku)))
        }

        /** For tests only: the next billing flow ends paid, the service holding a subscription of sku with this token from then on. */
        @JvmStatic
        fun payNextFlowForTests(sku: String, purchaseToken: String) = nextFlowPurchase.set(Purchase(purchaseToken, arrayListOf(sku)))

        /** For tests only: the billing service holds no purchase again, and no flow is paid. */
        @JvmStatic
        fun clearPurchasesForTests() {
            heldPurchases.clear()
            nextFlowPurchase.set(null)
        }

        /** Whether the billing service holds a purchase with this token (asked by the validation stand-in). */
        @JvmStatic
        fun holdsPurchaseToken(purchaseToken: String): Boolean = heldPurchases.any { it.purchaseToken == purchaseToken }
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>)
}

fun interface PurchaseHistoryResponseListener {
    fun onPurchaseHistoryResponse(billingResult: BillingResult, purchaseHistoryRecords: MutableList<PurchaseHistoryRecord>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?)
}
