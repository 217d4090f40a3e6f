/*
 * When continue is pressed (any non-null value), this clears the flag and passes the email field's
 * current text to checkIfEmailIsCorrect, whose result InsertEmailCheckObserver handles.
 */
package app.signin.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.community.ui.signin.InsertEmailFragment

class InsertEmailContinueObserver(private val fragment: InsertEmailFragment): Observer<Boolean?> {
    override fun onChanged(isContinuePressed: Boolean?) {
        if (isContinuePressed != null) {
            fragment.viewModel.onContinueButtonPressDone()
            fragment.viewModel.checkIfEmailIsCorrect(fragment.binding.emailEt.text.toString())
        }
    }
}
