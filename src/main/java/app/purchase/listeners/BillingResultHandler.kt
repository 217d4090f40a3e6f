/*
 * Acts as a one-argument function, so it can be handed directly to the billing buy popup as its
 * result callback, and branches on the Int response code it receives.
 */
package app.purchase.listeners

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType
import com.elbelix.apps.agility3d.subscription.ui.PurchaseActivity

/**
 * Shows an error alert for the billing response code returned by the buy popup.
 */
class BillingResultHandler(private val activity : PurchaseActivity) : (Int) -> Unit {

    override fun invoke(result : Int) {
        when(result) {
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                val safeErrorType = AlertType.ERROR_PURCHASE_FEATURE_NOT_SUPPORTED
                AlertDialogFactory().build(activity, safeErrorType).show()
            }
            // OK shows no dialog.
            BillingResponseCode.OK -> {

            }
            else -> {
                // Every code other than FEATURE_NOT_SUPPORTED and OK, such as a cancelled or
                // unavailable response, ends up here with the generic cannot-show-purchase-window
                // alert.
                val cannotPurchaseErrorType = AlertType.ERROR_CANNOT_SHOW_PURCHASE_WINDOW
                AlertDialogFactory().build(activity, cannotPurchaseErrorType).show()
            }
        }
    }

}
