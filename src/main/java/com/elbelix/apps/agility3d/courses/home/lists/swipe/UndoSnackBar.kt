/*
 * Shows a long Snackbar whose action carries an item id, and reports each dismissal to
 * UndoListener.
 */
package com.elbelix.apps.agility3d.courses.home.lists.swipe

import android.view.View

import app.home.swipe.UndoClickListener

import com.google.android.material.snackbar.Snackbar

class UndoSnackBar(val undoListener: UndoListener) {

    private lateinit var snackbar: Snackbar

    interface UndoListener {
        fun onUndo(id: String)
        fun onDismissed()
    }

    fun hide() {
        // Before the first show there is no snackbar, and reading the field would throw
        // UninitializedPropertyAccessException.
        if (::snackbar.isInitialized) {
            snackbar.dismiss()
        }
    }

    fun show(id: String, parentView: View, message: String, buttonText: String) {
        // Each call replaces the field, so hide reaches only the latest snackbar.
        snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
        snackbar.setAction(buttonText, UndoClickListener(this, id))
        snackbar.addCallback(undoSnackbarCallback)
        snackbar.show()
    }

    /**
     * Initialized during construction, before any show call, and shared by every snackbar.
     */
    private val undoSnackbarCallback = object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            // Fires for any dismissal, including the action button and hide.
            undoListener.onDismissed()
            super.onDismissed(transientBottomBar, event)
        }
    }
}
