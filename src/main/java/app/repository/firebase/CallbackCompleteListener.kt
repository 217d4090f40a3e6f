/*
 * Runs a no-argument lambda when a Play services task completes, ignoring whether it succeeded.
 */
package app.repository.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CallbackCompleteListener<T>(private val callback: () -> Unit) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        callback()
    }
}
