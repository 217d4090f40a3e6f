/*
 * Runs the given callback whenever the dialog is dismissed.
 */
package app.ui.dialog.listeners

import android.content.DialogInterface

internal class DismissCallbackListener(private val callback: () -> Unit) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        callback()
    }
}
