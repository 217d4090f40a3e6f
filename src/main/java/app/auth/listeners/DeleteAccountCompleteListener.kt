/*
 * Reports how an account-deletion task ended: on success it runs the caller's onSuccess callback,
 * and on failure it shows the delete-account error dialog, using the context given at
 * construction.
 */
package app.auth.listeners

import android.content.Context
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class DeleteAccountCompleteListener(private val onSuccess: () -> Unit, private val context: Context):
    OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            onSuccess()
        } else {
            // onSuccess is never called on this path.
            AlertDialogFactory().build(
                context,
                AlertType.ERROR_ON_DELETE_ACCOUNT
            ).show()
        }
    }
}
