/*
 * Turns each non-null alert type from the observed value into a dialog built by AlertDialogFactory
 * and shown over the purchase activity; null emissions show nothing.
 */
package app.purchase.listeners

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType
import com.elbelix.apps.agility3d.subscription.ui.PurchaseActivity

class AlertTypeObserver(private val activity: PurchaseActivity) : Observer<AlertType> {

    override fun onChanged(errorType: AlertType?) {
        if (errorType != null) {
            AlertDialogFactory().build(activity, errorType).show()
        }
    }

}
