/*
 * Builds a one-button notice whose caller-supplied callback is handed to the dialog's dismiss
 * listener. Only ERROR_CANNOT_CREATE_SEGMENT is handled; any other type gets the GenericAlert
 * fallback, and the callback is not attached to it.
 */
package com.elbelix.apps.agility3d.common.alerts

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.listeners.DismissCallbackListener
import com.elbelix.apps.agility3d.R

class SingleButtonCallbackAlert(
    val context: Context,
    val alertType: AlertDialogFactory.AlertType,
    val callback: () -> Unit
) {
    fun build(): AlertDialog {
        val alert = when (alertType) {
            AlertDialogFactory.AlertType.ERROR_CANNOT_CREATE_SEGMENT -> {
                val title = context.getString(R.string.alert_title)
                val message = context.getString(R.string.alert_cannot_create_segment)
                // The only button sits in the negative slot but is labelled alert_neutral_button.
                // It just dismisses the dialog. Back or an outside tap dismisses it too, and every
                // dismissal fires the DismissCallbackListener wrapping callback.
                AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setNegativeButton(
                        context.getString(R.string.alert_neutral_button)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setOnDismissListener(DismissCallbackListener(callback))
                    .create()
            }
            else -> GenericAlert(context).build()
        }
        return alert
    }
}
