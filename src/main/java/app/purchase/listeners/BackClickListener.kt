/*
 * Click listener that forwards any click on its view to the purchase activity's back handling.
 */
package app.purchase.listeners

import android.view.View
import com.elbelix.apps.agility3d.subscription.ui.PurchaseActivity

class BackClickListener(private val activity: PurchaseActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
