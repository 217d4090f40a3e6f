/*
 * Holds the purchase screen's state as LiveData: the item list, a loading flag, an error to show
 * and the SKU whose buy flow should start. Billing results come in through onSetupBillingDone,
 * which fills skuDetailsMap and publishes display items, and markItemAsBought later rewrites that
 * list. The buy and loading streams each have a matching done method that resets them to null once
 * the activity has acted.
 */
package com.elbelix.apps.agility3d.subscription.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType.ERROR_PURCHASE_FEATURE_NOT_SUPPORTED
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType.ERROR_WHILE_TRYING_TO_DISPLAY_IN_APP_ITEMS
import com.elbelix.apps.agility3d.subscription.data.PurchaseItemData

class PurchaseViewModel(application: Application) : AndroidViewModel(application) {
    val skuDetailsMap = mutableMapOf<String, SkuDetails>()

    private val _inAppProducts = MutableLiveData<List<PurchaseItemData>>()
    val inAppProducts: LiveData<List<PurchaseItemData>>
        get() = _inAppProducts
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean>
        get() = _loadingState
    private val _showError = MutableLiveData<AlertType>()
    val showError: LiveData<AlertType>
        get() = _showError
    private val _launchPurchaseFlow = MutableLiveData<String>()
    val launchPurchaseFlow: LiveData<String>
        get() = _launchPurchaseFlow

    fun doBuyPress(sku: String) {
        _launchPurchaseFlow.value = sku
    }

    /**
     * Resetting to null stops an observer that registers later, for example after a configuration
     * change, from receiving the same SKU again. Observers must therefore accept null.
     */
    fun onBuyPressDone() {
        _launchPurchaseFlow.value = null
    }

    fun doLoadingStateUpdate(loadingIsDone: Boolean) {
        _loadingState.value = loadingIsDone
    }

    /**
     * Same null reset as onBuyPressDone, applied to the loading flag.
     */
    fun onLoadingStateUpdateDone() {
        _loadingState.value = null
    }

    /**
     * Publishes with postValue, so it can be called from a billing thread. Example: an OK result
     * with SKUs a and b stores both in skuDetailsMap and posts two items, each with image 0 and
     * the last flag false. If a SKU appears twice, the map keeps the later details but the list
     * holds both entries. Any response code other than OK and FEATURE_NOT_SUPPORTED posts the
     * generic display error.
     */
    fun onSetupBillingDone(billingResult: BillingResult, skuDetailsList: List<SkuDetails>) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val handledList = mutableListOf<PurchaseItemData>()
                for (skuDetails in skuDetailsList) {
                    skuDetailsMap[skuDetails.sku] = skuDetails
                    handledList.add(
                        PurchaseItemData(
                            skuDetails.sku,
                            skuDetails.title,
                            skuDetails.description,
                            0,
                            skuDetails.price,
                            false
                        )
                    )
                }
                _inAppProducts.postValue(handledList)
            }

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                _showError.postValue(ERROR_PURCHASE_FEATURE_NOT_SUPPORTED)
            }
            else -> _showError.postValue(ERROR_WHILE_TRYING_TO_DISPLAY_IN_APP_ITEMS)
        }
    }

    /**
     * Builds a new list instead of editing entries in place, replacing each matching item with a
     * copy whose last argument is true. It reads and sets value directly, so it must run on the
     * main thread. If no list has been stored yet, products is null and an empty list is
     * published.
     */
    fun markItemAsBought(sku : String){
        val products = _inAppProducts.value
        val newList = mutableListOf<PurchaseItemData>()
        products?.forEach {
            if(it.sku == sku){
                newList.add(
                    PurchaseItemData(sku,
                        it.title,
                        it.description,
                        it.imageId,
                        it.price,
                    true)
                )
            }else{
                newList.add(it)
            }
        }
        _inAppProducts.value = newList


    }


}
