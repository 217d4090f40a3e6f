/*
 * Turns an AlertDialogFactory.AlertType into a single-button AlertDialog for simple notices,
 * without showing it. The constructor fixes the context and the type. build() picks the title and
 * message string resources for that type and passes them to createAlertDialog, which builds the
 * dialog with one neutral button that closes it. Types this class does not list fall through to
 * GenericAlert(context).build(), so a caller can pass any AlertType and still get a dialog back.
 * The caller receives the dialog and decides when to call show().
 */
package com.elbelix.apps.agility3d.common.alerts

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.elbelix.apps.agility3d.R

/**
 * The context is used both to resolve strings and to build the dialog, so it has to be one that
 * can host an appcompat dialog, typically an activity. Keeping it in a property ties this object's
 * lifetime to that context.
 */
class SimpleAlert(val context: Context, val alertType: AlertDialogFactory.AlertType) {
    /**
     * Each call resolves the strings again and returns a new dialog instance, so calling build()
     * twice gives two independent dialogs. The text follows the resources, and so the locale, of
     * the stored context at call time.
     */
    fun build(): AlertDialog {
        // The branch depends only on alertType. For example, ERROR_INVALID_EMAIL gives the title
        // alert_title and the message alert_invalid_email. Every listed branch uses alert_title as
        // the heading except COURSE_DOWNLOADED_SUCCESSFUL.
        val alert = when (alertType) {
            // A new type needs both an AlertType constant and a branch here. Without the branch it
            // compiles anyway, because the else arm covers it, and quietly shows the GenericAlert
            // fallback instead of its own message.
            AlertDialogFactory.AlertType.ERROR_NAME_CANNOT_BE_NULL -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(
                    context,
                    title,
                    context.getString(R.string.alert_course_name_cannot_be_null)
                )
            }
            AlertDialogFactory.AlertType.ERROR_NAME_MUST_BE_UNIQUE -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(
                    context,
                    title,
                    context.getString(R.string.alert_course_name_already_exists)
                )
            }
            AlertDialogFactory.AlertType.ERROR_AUTHOR_NAME_CANNOT_BE_NULL -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(
                    context,
                    title,
                    context.getString(R.string.alert_author_name_cannot_be_null)
                )
            }
            AlertDialogFactory.AlertType.ERROR_NOTE_TITLE_CANNOT_BE_NULL -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_note_title_cannot_be_null))
            }
            AlertDialogFactory.AlertType.ERROR_NOTE_CONTENT_CANNOT_BE_NULL -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_note_content_cannot_be_null))
            }
            AlertDialogFactory.AlertType.ERROR_CANNOT_ADD_NUMBER -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_cannot_add_number))
            }
            AlertDialogFactory.AlertType.ERROR_CANNOT_SIMULATE -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_cannot_simulate))
            }
            AlertDialogFactory.AlertType.ERROR_CANNOT_SHARE_PREVIEW -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_cannot_share_image))
            }
            AlertDialogFactory.AlertType.ERROR_CANNOT_LOAD_SEGMENT_BECAUSE_INVALID -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(
                    context,
                    title,
                    context.getString(R.string.alert_cannot_load_invalid_segment)
                )
            }
            AlertDialogFactory.AlertType.ERROR_CANNOT_PREVIEW_SEGMENT_BECAUSE_INVALID -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(
                    context,
                    title,
                    context.getString(R.string.alert_cannot_preview_invalid_segment)
                )
            }
            AlertDialogFactory.AlertType.ERROR_PURCHASE_FEATURE_NOT_SUPPORTED -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(
                    context,
                    title,
                    context.getString(R.string.alert_purchase_feature_not_supported)
                )
            }
            AlertDialogFactory.AlertType.ERROR_WHILE_TRYING_TO_DISPLAY_IN_APP_ITEMS -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(
                    context,
                    title,
                    context.getString(R.string.alert_cannot_load_in_app_items)
                )
            }
            // A user's own cancel is listed with the errors and gets the same alert_title heading,
            // so it is shown in the same style as a failed purchase.
            AlertDialogFactory.AlertType.ERROR_USER_CANCELED_PURCHASE_FLOW -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(
                    context,
                    title,
                    context.getString(R.string.alert_user_canceled_purchase_flow)
                )
            }
            AlertDialogFactory.AlertType.ERROR_OCCURRED_WHILE_TRYING_TO_PURCHASE -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(
                    context,
                    title,
                    context.getString(R.string.alert_error_occurred_while_trying_to_purchase)
                )
            }
            AlertDialogFactory.AlertType.ERROR_CANNOT_SHOW_PURCHASE_WINDOW -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(
                    context,
                    title,
                    context.getString(R.string.alert_cannot_show_purchase_window)
                )
            }
            AlertDialogFactory.AlertType.ERROR_CANNOT_ACKNOWLEDGE_PURCHASE -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(
                    context,
                    title,
                    context.getString(R.string.alert_cannot_acknowledge_purchase)
                )
            }
            AlertDialogFactory.AlertType.ERROR_CANNOT_CONNECT_TO_INTERNET -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(
                    context,
                    title,
                    context.getString(R.string.alert_cannot_connect_to_the_internet)
                )
            }
            AlertDialogFactory.AlertType.ERROR_INVALID_EMAIL -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_invalid_email))
            }
            AlertDialogFactory.AlertType.ERROR_WHILE_SENDING_SIGNUP_EMAIL -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_failed_to_send_signup_email))
            }
            AlertDialogFactory.AlertType.ERROR_WHILE_TRYING_TO_SING_IN -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_failed_to_sign_in))
            }
            AlertDialogFactory.AlertType.ERROR_WHILE_RETRIEVING_COMMUNITY_COURSES -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_failed_to_retrieve_community_courses))
            }
            AlertDialogFactory.AlertType.ERROR_WHILE_DOWNLOADING_COURSE -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_error_while_downloading_course))
            }
            // This is the one success notice in the list: it swaps the usual error heading for
            // alert_woohoo_title but keeps the same single neutral button.
            AlertDialogFactory.AlertType.COURSE_DOWNLOADED_SUCCESSFUL -> {
                val title = context.getString(R.string.alert_woohoo_title)
                createAlertDialog(context, title, context.getString(R.string.alert_course_downloaded_success))
            }
            // The message shown is alert_course_may_no_longer_be_shared, which speaks of the
            // course's sharing status rather than a generic fetch failure. Keep that in mind
            // before reusing this type for other detail errors.
            AlertDialogFactory.AlertType.ERROR_WHILE_GETTING_COMMUNITY_COURSE_DETAILS -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_course_may_no_longer_be_shared))
            }
            AlertDialogFactory.AlertType.ERROR_TRYING_TO_SHARE_WITH_COMMUNITY -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_error_trying_to_share_community))
            }
            AlertDialogFactory.AlertType.ERROR_TRYING_TO_SYNC_WITH_COMMUNITY -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_error_trying_to_sync_community))
            }
            AlertDialogFactory.AlertType.ERROR_TRYING_TO_REMOVE_FROM_COMMUNITY -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_error_trying_to_delete_community))
            }
            AlertDialogFactory.AlertType.ERROR_CANNOT_DOWNLOAD_YOUR_OWN_COURSE -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_cannot_download_your_own_course))
            }
            // These two messages come from error_-prefixed resources rather than alert_-prefixed
            // ones. The lookup works the same way; only the resource names differ.
            AlertDialogFactory.AlertType.ERROR_CANNOT_GENERATE_SHARE_LINK -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.error_cannot_generate_share_link))
            }
            AlertDialogFactory.AlertType.ERROR_CANNOT_GET_COURSE_FROM_LINK -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.error_cannot_get_course_from_link))
            }
            AlertDialogFactory.AlertType.ERROR_PROCESSING_DYNAMIC_LINK -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_processing_dyanmic_link))
            }
            AlertDialogFactory.AlertType.ERROR_ON_DELETE_ACCOUNT -> {
                val title = context.getString(R.string.alert_title)
                createAlertDialog(context, title, context.getString(R.string.alert_error_on_delete_account))
            }
            else -> GenericAlert(context).build()
        }
        // The when expression is typed as AlertDialog, so alert is never null here. Every listed
        // branch returns createAlertDialog's result, and the else arm returns GenericAlert's
        // build().
        return alert
    }

    /**
     * The button label and the dialog's theme come from the context passed in here, not from the
     * class property; build() passes the same one. The dialog returns no choice to the caller,
     * which is why this class takes no callback.
     */
    fun createAlertDialog(context: Context, title: String, message: String): AlertDialog {
        // Only a neutral button is added, so the dialog offers one acknowledge action that
        // dismisses it. create() builds the dialog without displaying it.
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(
                context.getString(R.string.alert_neutral_button)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener {
            }
            .create()
    }
}
