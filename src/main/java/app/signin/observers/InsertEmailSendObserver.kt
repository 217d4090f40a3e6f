/*
 * Handles the outcome of sending the sign-in email, which InsertEmailCheckObserver starts after
 * showing the loader. On success it moves to the email-sent screen, and on failure it shows the
 * send-error alert.
 */
package app.signin.observers

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType
import com.elbelix.apps.agility3d.courses.community.ui.signin.InsertEmailFragment
import com.elbelix.apps.agility3d.courses.community.ui.signin.InsertEmailFragmentDirections

/**
 * The loader is hidden for both outcomes. Both outcomes call onSendEmailDone; the success path
 * then navigates.
 */
class InsertEmailSendObserver(private val fragment: InsertEmailFragment): Observer<Boolean?> {
    override fun onChanged(wasEmailSent: Boolean?) {
        // Null is ignored, and false means sending failed.
        if (wasEmailSent != null) {
            fragment.viewModel.doHideLoader()

            if (wasEmailSent) {
                fragment.viewModel.onSendEmailDone()

                // The address given to the email-sent screen as a navigation argument is read from
                // the text field at this point, not taken from the observed value.
                val screenNavigationAction = InsertEmailFragmentDirections.actionInsertEmailFragmentToEmailSentFragment(fragment.binding.emailEt.text.toString())
                // view!! requires the fragment's view to exist when the result arrives.
                fragment.view!!.findNavController().navigate(screenNavigationAction)
            } else {
                fragment.viewModel.onSendEmailDone()
                AlertDialogFactory().build(fragment.context!!, AlertType.ERROR_WHILE_SENDING_SIGNUP_EMAIL).show()
            }
        }
    }
}
