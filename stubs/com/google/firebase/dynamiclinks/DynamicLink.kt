// Stands in for Firebase Dynamic Links' DynamicLink and its builders
// (com.google.firebase.dynamiclinks): only the link and the domain prefix matter to the
// FirebaseDynamicLinks stand-in; the platform and social parameters are accepted and not kept.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DynamicLink private constructor() {

    class Builder internal constructor(private val links: FirebaseDynamicLinks) {
        private var link: Uri? = null
        private var domainUriPrefix: String? = null

        fun setLink(link: Uri): Builder = apply { this.link = link }
        fun setDomainUriPrefix(domainUriPrefix: String): Builder = apply { this.domainUriPrefix = domainUriPrefix }
        fun setAndroidParameters(androidParameters: AndroidParameters): Builder = this
        fun setIosParameters(iosParameters: IosParameters): Builder = this
        fun setSocialMetaTagParameters(socialMetaTagParameters: SocialMetaTagParameters): Builder = this

        /**
         * In this stub the task is already complete when it is returned, and no request is made.
         * Firebase Dynamic Links instead asks its service for the short link and completes the
         * task later.
         */
        fun buildShortDynamicLink(): Task<ShortDynamicLink> {
            val longLink = link
            val prefix = domainUriPrefix
            if (longLink == null || prefix.isNullOrEmpty()) {
                return Tasks.forException(IllegalArgumentException("A link and a domain prefix are needed"))
            }
            val made = links.shorten(prefix, longLink)
            return Tasks.forResult(object : ShortDynamicLink {
                override val shortLink: Uri = made
            })
        }
    }

    class AndroidParameters private constructor() {
        class Builder {
            fun build(): AndroidParameters = AndroidParameters()
        }
    }

    class IosParameters private constructor() {
        class Builder(bundleId: String) {
            fun setAppStoreId(appStoreId: String): Builder = this
            fun build(): IosParameters = IosParameters()
        }
    }

    class SocialMetaTagParameters private constructor() {
        class Builder {
            fun setTitle(title: String): Builder = this
            fun setDescription(description: String): Builder = this
            fun setImageUrl(imageUrl: Uri): Builder = this
            fun build(): SocialMetaTagParameters = SocialMetaTagParameters()
        }
    }
}
