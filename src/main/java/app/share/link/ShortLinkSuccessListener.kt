/*
 * Passes a created short dynamic link to the callback as true plus the link's text.
 */
package app.share.link

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.ShortDynamicLink

class ShortLinkSuccessListener(private val callback: (Boolean, String) -> Unit) :
    OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        // The cast throws if the result is null or of another type.
        val shortLink = (result as ShortDynamicLink).shortLink.toString()
        callback(true, shortLink)
    }
}
