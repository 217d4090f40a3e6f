/*
 * Reports whether an email task succeeded by writing its success flag into the view model's
 * email-sent value.
 */
package app.community.signin

import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.InsertEmailViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class EmailCheckCompleteListener(private val viewModel: InsertEmailViewModel) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // A failed or cancelled task writes false, and its exception is not passed on.
        viewModel.mutableEmailIsSent.value = task.isSuccessful
    }
}
