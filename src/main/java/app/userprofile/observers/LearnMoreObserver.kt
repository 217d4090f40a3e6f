/*
 * On each non-null request, acknowledges it through onLearnMoreDone and launches
 * OnboardingActivity from the fragment's activity.
 */
package app.userprofile.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.userprofile.ui.controllers.ProfileNavigationController

class LearnMoreObserver(private val controller : ProfileNavigationController) : Observer<Boolean?> {

    override fun onChanged(request: Boolean?) {
        if (request != null) {
            controller.viewModel.onLearnMoreDone()
            val learnMoreIntent =
                Intent(controller.frag.requireActivity(), OnboardingActivity::class.java)
            // requireActivity above already throws if the fragment is detached, so this null-safe
            // call is only reached while an activity is attached.
            controller.frag.activity?.startActivity(learnMoreIntent)
        }
    }

}
