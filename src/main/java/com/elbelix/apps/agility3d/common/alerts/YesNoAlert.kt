/*
 * Builds a yes/no confirmation where the caller's listener runs on Yes. Only
 * DELETE_ACCOUNT_CONFIRMATION is handled; other types get the GenericAlert fallback, which never
 * receives onYesClickListener.
 */
package com.elbelix.apps.agility3d.common.alerts

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.elbelix.apps.agility3d.R

class YesNoAlert(
        val context: Context,
        val alertType: AlertDialogFactory.AlertType,
        val onYesClickListener: DialogInterface.OnClickListener
) {
    fun build(): AlertDialog {
        val alert = when (alertType) {
            AlertDialogFactory.AlertType.DELETE_ACCOUNT_CONFIRMATION -> {
                // Yes takes the positive slot and No the neutral slot, which only dismisses. The
                // dialog closes by itself after a positive click, so onYesClickListener should not
                // rely on the dialog staying open.
                AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.alert_are_you_sure))
                    .setMessage(context.getString(R.string.alert_delete_account_message))
                    .setPositiveButton(
                        context.getString(R.string.alert_yes),
                        onYesClickListener
                    )
                    .setNeutralButton(
                        context.getString(R.string.alert_no)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
            }
            else -> GenericAlert(context).build()
        }
        return alert
    }
}
