/*
 * Makes a view click act like the back button by calling the onboarding activity's back handling.
 */
package app.onboarding.listeners

import android.view.View
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity

class BackClickListener(private val activity: OnboardingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
