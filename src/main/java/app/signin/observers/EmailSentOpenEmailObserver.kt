/*
 * Opens an email app whenever the open-email flag holds any non-null value, false included, after
 * first acknowledging the flag with onOpenEmailAppPressDone.
 */
package app.signin.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.community.ui.signin.EmailSentFragment

class EmailSentOpenEmailObserver(private val fragment: EmailSentFragment): Observer<Boolean?> {
    override fun onChanged(isOpenEmailPressed: Boolean?) {
        if (isOpenEmailPressed != null) {
            fragment.viewModel.onOpenEmailAppPressDone()

            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            // The picked app starts in a new task, and the chooser with an empty title lets the
            // user pick among apps in the email category.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            fragment.startActivity(Intent.createChooser(intent, ""))
        }
    }
}
