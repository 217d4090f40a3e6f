/*
 * Watches a nullable Boolean flag and opens the purchase screen when the flag is true.
 */
package app.onboarding.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.subscription.ui.PurchaseActivity

class PurchaseScreenObserver(private val activity: OnboardingActivity) : Observer<Any?> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: Any?) {
        val navigateToPurchaseScreen = t as Boolean?
        if (navigateToPurchaseScreen == true) {
            // The view model is told the navigation is handled before the activity starts. A null
            // or false value skips both steps, and a non-Boolean value makes the cast throw.
            activity.viewModel.onNavigateToPurchaseScreenDone()
            activity.startActivity(Intent(activity, PurchaseActivity::class.java))
        }
    }
}
