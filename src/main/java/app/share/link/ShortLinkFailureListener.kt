/*
 * Reports a failed short link request to the callback as false with an empty link.
 */
package app.share.link

import com.google.android.gms.tasks.OnFailureListener

class ShortLinkFailureListener(private val callback: (Boolean, String) -> Unit) :
    OnFailureListener {
    override fun onFailure(ex: Exception) {
        callback(false, "")
    }
}
