// Stands in for Firebase Authentication's ActionCodeSettings (com.google.firebase.auth): the
// settings of a sign-in link. The FirebaseAuth stand-in mails nothing, so the values are not kept.
package com.google.firebase.auth

class ActionCodeSettings private constructor() {

    class Builder internal constructor() {
        fun setUrl(url: String): Builder = this
        fun setHandleCodeInApp(status: Boolean): Builder = this
        fun setIOSBundleId(iOSBundleId: String): Builder = this
        fun setAndroidPackageName(packageName: String, installIfNotAvailable: Boolean, minimumVersion: String?): Builder = this
        fun build(): ActionCodeSettings = ActionCodeSettings()
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
