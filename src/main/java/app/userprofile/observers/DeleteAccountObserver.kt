/*
 * Starts account deletion on a non-null signal. After acknowledging it with onDeleteAccountDone,
 * it shows a yes/no confirmation alert and passes DeleteUserDataLambda as its action. That lambda
 * chains into DeleteUserLambda and then SignOutLambda.
 */
package app.userprofile.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType
import com.elbelix.apps.agility3d.userprofile.ui.controllers.ProfileNavigationController

class DeleteAccountObserver(private val controller : ProfileNavigationController) : Observer<Boolean?> {

    override fun onChanged(deleteAccount: Boolean?) {
        if (deleteAccount != null) {
            controller.viewModel.onDeleteAccountDone()
            val activity = controller.frag.requireActivity()
            AlertDialogFactory().buildYesNoAlert(activity, AlertType.DELETE_ACCOUNT_CONFIRMATION, DeleteUserDataLambda(controller)).show()
        }
    }

}
