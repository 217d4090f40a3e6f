// Stands in for the Play Billing Library's value classes and parameter builders
// (com.android.billingclient.api, 4.x shapes): BillingResult, Purchase, PurchaseHistoryRecord,
// SkuDetails, SkuDetailsParams, BillingFlowParams, AcknowledgePurchaseParams. Only the members the
// app calls exist; they carry what the BillingClient stand-in needs.
package com.android.billingclient.api

import org.json.JSONObject

class BillingResult internal constructor(val responseCode: Int)

class Purchase internal constructor(val purchaseToken: String, val skus: ArrayList<String>) {

    object PurchaseState {
        const val PURCHASED = 1
    }

    val purchaseState: Int = PurchaseState.PURCHASED

    @Volatile
    var isAcknowledged: Boolean = false
        internal set
}

class PurchaseHistoryRecord internal constructor(val purchaseToken: String)

/** Made, as in the library, from the JSON of one catalogue entry (productId, type, title, description, price). */
class SkuDetails(jsonSkuDetails: String) {
    private val json = JSONObject(jsonSkuDetails)
    val sku: String = json.getString("productId")
    val type: String = json.getString("type")
    val title: String = json.optString("title")
    val description: String = json.optString("description")
    val price: String = json.optString("price")
}

class SkuDetailsParams private constructor(internal val skusList: List<String>, internal val skuType: String?) {

    class Builder internal constructor() {
        private var skusList: List<String> = emptyList()
        private var skuType: String? = null

        fun setSkusList(skusList: List<String>): Builder = apply { this.skusList = ArrayList(skusList) }
        fun setType(type: String): Builder = apply { skuType = type }
        fun build(): SkuDetailsParams = SkuDetailsParams(skusList, skuType)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class BillingFlowParams private constructor() {

    class Builder internal constructor() {
        fun setSkuDetails(skuDetails: SkuDetails): Builder = this
        fun build(): BillingFlowParams = BillingFlowParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(internal val purchaseToken: String) {

    class Builder internal constructor() {
        private var purchaseToken: String? = null

        fun setPurchaseToken(purchaseToken: String): Builder = apply { this.purchaseToken = purchaseToken }
        fun build(): AcknowledgePurchaseParams =
            AcknowledgePurchaseParams(requireNotNull(purchaseToken) { "A purchase token is needed" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
