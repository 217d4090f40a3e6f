/*
 * Handles the result of email validation. A non-null string first clears the check flag, then
 * either starts sending the email or shows an invalid-email alert.
 */
package app.signin.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType
import com.elbelix.apps.agility3d.common.utils.saveUserEmail
import com.elbelix.apps.agility3d.courses.community.ui.signin.InsertEmailFragment

class InsertEmailCheckObserver(private val fragment: InsertEmailFragment): Observer<String?> {
    override fun onChanged(insertedEmail: String?) {
        if (insertedEmail != null) {
            fragment.viewModel.onCheckIfEmailIsCorrectDone()
            // An empty result means the inserted email was not valid
            if (insertedEmail.isNotEmpty()) {
                // For a non-empty address the loader is shown and the address is stored with
                // saveUserEmail, and only after that is sendEmail called with it.
                fragment.viewModel.doShowLoader()

                // context!! requires the fragment to be attached when the result arrives;
                // otherwise it throws.
                saveUserEmail(fragment.context!!, insertedEmail)

                fragment.viewModel.sendEmail(insertedEmail)
            } else {
                AlertDialogFactory().build(fragment.context!!, AlertType.ERROR_INVALID_EMAIL).show()
            }
        }
    }
}
