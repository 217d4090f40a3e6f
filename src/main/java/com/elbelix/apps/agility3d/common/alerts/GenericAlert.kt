/*
 * Builds a fixed alert dialog with a title, a generic message and one neutral button that
 * dismisses it.
 */
package com.elbelix.apps.agility3d.common.alerts

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.elbelix.apps.agility3d.R

class GenericAlert(private val context: Context) {
    fun build(): AlertDialog {
        // create() builds the dialog without showing it, so the caller must call show(); strings
        // are resolved from the context on each build.
        val alert: AlertDialog = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.alert_title))
            .setMessage(context.getString(R.string.alert_generic_message))
            .setNeutralButton(context.getString(R.string.alert_neutral_button)) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener {
            }
            .create()
        return alert
    }
}
