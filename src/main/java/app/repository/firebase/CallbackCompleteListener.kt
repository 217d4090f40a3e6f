package app.repository.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CallbackCompleteListener(private val callback: () -> Unit) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        // Runs on both success and failure; the task result is ignored.
        callback()
    }
}
