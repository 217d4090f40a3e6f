package com.elbelix.apps.agility3d.subscription

/**
 * Receives the outcomes of the billing flow started by Billing.
 */
interface PurchaseListener {
    fun handlePurchase()
    fun onAcknowledgePurchaseError()
    fun onPurchaseCanceled()
    fun onPurchaseError()
}
