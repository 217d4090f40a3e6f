/*
 * Resolves the Firebase Dynamic Link in an incoming intent and passes the outcome to success or
 * failure listeners, which receive this controller and so can reach its view model.
 */
package com.elbelix.apps.agility3d.common.dynamiclinks

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.dynamiclinks.listeners.DynamicLinkFailureListener
import app.dynamiclinks.listeners.DynamicLinkSuccessListener
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class DynamicLinkController(val viewModel : CoursesModuleViewModel) {

    fun getDynamicLink(intent : Intent, activity : AppCompatActivity ){
        // Listeners tied to the activity are removed when that activity stops, so a result that
        // arrives later is ignored.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(activity, DynamicLinkSuccessListener(this))
            .addOnFailureListener(activity, DynamicLinkFailureListener(this))
    }
}
