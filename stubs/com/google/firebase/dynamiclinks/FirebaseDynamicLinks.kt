// Stands in for Firebase Dynamic Links (com.google.firebase.dynamiclinks: FirebaseDynamicLinks,
// PendingDynamicLinkData, ShortDynamicLink): a plain link-service stand-in. buildShortDynamicLink
// gives a short link under the domain prefix and remembers it against the long link;
// getDynamicLink(intent) gives the long link of the intent's data (a short link it made, or the
// link itself), or null when the intent has no data.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class FirebaseDynamicLinks private constructor() {

    private val longLinks = ConcurrentHashMap<String, Uri>()

    fun createDynamicLink(): DynamicLink.Builder = DynamicLink.Builder(this)

    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> {
        val data = intent.data ?: return Tasks.forResult(null)
        return Tasks.forResult(PendingDynamicLinkData(longLinks[data.toString()] ?: data))
    }

    internal fun shorten(domainUriPrefix: String, longLink: Uri): Uri {
        val shortLink = Uri.parse(domainUriPrefix.trimEnd('/') + "/" + UUID.randomUUID().toString().replace("-", "").take(12))
        longLinks[shortLink.toString()] = longLink
        return shortLink
    }

    companion object {
        private val shared by lazy { FirebaseDynamicLinks() }

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = shared
    }
}

/** The long link a received link leads to. */
class PendingDynamicLinkData internal constructor(val link: Uri)

/** The short link made by buildShortDynamicLink. */
interface ShortDynamicLink {
    val shortLink: Uri
}
