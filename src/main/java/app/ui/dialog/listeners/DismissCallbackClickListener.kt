/*
 * Closes the dialog on any button click, then runs the callback.
 */
package app.ui.dialog.listeners

import android.content.DialogInterface

internal class DismissCallbackClickListener(private val callback: () -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        callback()
    }
}
