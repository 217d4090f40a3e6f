/*
 * Function object that passes a tapped product id straight to the view model's doBuyPress.
 */
package app.purchase.listeners

import com.elbelix.apps.agility3d.subscription.ui.PurchaseActivity

class SkuBuyHandler(private val activity : PurchaseActivity) : (String) -> Unit {

    override fun invoke(productId : String) {
        activity.viewModel.doBuyPress(productId)
    }

}
