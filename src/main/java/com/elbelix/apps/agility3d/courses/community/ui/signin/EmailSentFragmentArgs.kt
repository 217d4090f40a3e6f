/*
 * Carries the single required email argument of the email-sent screen between a Bundle or
 * SavedStateHandle and a typed object. toBundle writes the value under the key "email", the same
 * key both factory methods read, so a round trip gives back an equal object.
 */
package com.elbelix.apps.agility3d.courses.community.ui.signin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailSentFragmentArgs(
    val email: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailSentFragmentArgs {
            // The class loader is set before reading so the bundle can be unparcelled with this
            // app's classes.
            bundle.classLoader = EmailSentFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return EmailSentFragmentArgs(__email)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailSentFragmentArgs {
            // Applies the same rules as fromBundle, but reads from a SavedStateHandle.
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return EmailSentFragmentArgs(__email)
        }
    }
}
