/*
 * Builds AlertDialog instances for a fixed set of alert kinds, each named by an AlertType value.
 * Each build method creates a dedicated alert class from the context and type, calls its build,
 * and returns that dialog. The plain, single-button and yes/no variants differ in how a callback
 * is attached. The factory keeps no state, so one instance can serve any number of calls.
 */
package com.elbelix.apps.agility3d.common.alerts

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.listeners.DismissCallbackClickListener

class AlertDialogFactory {
    /**
     * Lists error alerts and also some non-error cases, such as a successful download and a
     * delete-account confirmation.
     */
    enum class AlertType {
        ERROR_NAME_CANNOT_BE_NULL,
        ERROR_NAME_MUST_BE_UNIQUE,
        ERROR_AUTHOR_NAME_CANNOT_BE_NULL,
        ERROR_NOTE_TITLE_CANNOT_BE_NULL,
        ERROR_NOTE_CONTENT_CANNOT_BE_NULL,
        ERROR_CANNOT_ADD_NUMBER,
        ERROR_CANNOT_SIMULATE,
        ERROR_CANNOT_SHARE_PREVIEW,
        ERROR_CANNOT_CREATE_SEGMENT,
        ERROR_CANNOT_LOAD_SEGMENT_BECAUSE_INVALID,
        ERROR_CANNOT_PREVIEW_SEGMENT_BECAUSE_INVALID,
        ERROR_PURCHASE_FEATURE_NOT_SUPPORTED,
        ERROR_WHILE_TRYING_TO_DISPLAY_IN_APP_ITEMS,
        ERROR_USER_CANCELED_PURCHASE_FLOW,
        ERROR_OCCURRED_WHILE_TRYING_TO_PURCHASE,
        ERROR_CANNOT_SHOW_PURCHASE_WINDOW,
        ERROR_CANNOT_ACKNOWLEDGE_PURCHASE,
        ERROR_CANNOT_CONNECT_TO_INTERNET,
        ERROR_INVALID_EMAIL,
        ERROR_WHILE_SENDING_SIGNUP_EMAIL,
        ERROR_WHILE_TRYING_TO_SING_IN,
        ERROR_WHILE_RETRIEVING_COMMUNITY_COURSES,
        ERROR_WHILE_DOWNLOADING_COURSE,
        COURSE_DOWNLOADED_SUCCESSFUL,
        ERROR_WHILE_GETTING_COMMUNITY_COURSE_DETAILS,
        ERROR_TRYING_TO_SHARE_WITH_COMMUNITY,
        ERROR_TRYING_TO_SYNC_WITH_COMMUNITY,
        ERROR_TRYING_TO_REMOVE_FROM_COMMUNITY,
        ERROR_CANNOT_DOWNLOAD_YOUR_OWN_COURSE,
        ERROR_CANNOT_GENERATE_SHARE_LINK,
        ERROR_CANNOT_GET_COURSE_FROM_LINK,
        ERROR_PROCESSING_DYNAMIC_LINK,
        DELETE_ACCOUNT_CONFIRMATION,
        ERROR_ON_DELETE_ACCOUNT
    }

    /**
     * Gives no caller hook; use this when the dialog only informs.
     */
    fun build(context: Context, alertType: AlertType): AlertDialog {
        return SimpleAlert(context, alertType).build()
    }

    /**
     * Passes the callback straight to the alert class.
     */
    fun buildWithSingleButtonCallback(context: Context, alertType: AlertType, callback: () -> Unit): AlertDialog {
        return SingleButtonCallbackAlert(context, alertType, callback).build()
    }

    /**
     * Here the callback is first wrapped in a DismissCallbackClickListener before it reaches the
     * yes/no alert.
     */
    fun buildYesNoAlert(context: Context, alertType: AlertType, callback: () -> Unit): AlertDialog {
        return YesNoAlert(context, alertType, DismissCallbackClickListener(callback)).build()
    }
}
