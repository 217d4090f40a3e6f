/*
 * Watches a nullable Boolean flag and, when it is true, opens the terms and conditions page
 * outside the app through an ACTION_VIEW intent.
 */
package app.onboarding.listeners

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity

class TermsObserver(private val activity: OnboardingActivity) : Observer<Any?> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: Any?) {
        // A non-Boolean value makes this cast throw ClassCastException; null and false do nothing.
        val navigateTo = t as Boolean?
        if (navigateTo == true) {
            // Marks the navigation as handled before the browser is launched.
            activity.viewModel.onNavigateToTermsAndConditionsDone()
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://vendor.example/privacypolicy/agility3d-android-terms-and-conditions")
            )
            activity.startActivity(browserIntent)
        }
    }
}
