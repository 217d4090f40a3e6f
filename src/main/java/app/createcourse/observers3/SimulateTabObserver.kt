/*
 * Decides what happens when the user asks for the simulate tab. If the course cannot be simulated,
 * an alert is shown and the request is not acknowledged. Otherwise the request is acknowledged and
 * premium access is checked. With access, the toolbar and buttons switch to the SIMULATE state;
 * without it, the editor falls back to obstacle editing and opens onboarding.
 */
package app.createcourse.observers3

import android.widget.ImageButton
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.createcourse.ui.controllers.CourseEditingState
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController
import com.elbelix.apps.agility3d.createcourse.ui.fragments.BaseBottomBarFragment
import com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate

class SimulateTabObserver(
        private val fragment: BaseBottomBarFragment,
        private val viewModel: BaseBottomBarViewModel,
        private val buttons: List<ImageButton>)
    : Observer<Boolean?> {
    override fun onChanged(key: Boolean?) {
        if (key == true) {
            if (fragment.vm().canSimulate) {
                viewModel.onSwitchToSimulateStateDone()
                if (PremiumFeaturesGate.userHasAccess(PremiumFeaturesGate.privilegeLevel)) {
                    fragment.vm().changeToolbarContent(
                            ToolbarController.TargetScreen.TAB_SIMULATE,
                            fragment.getString(R.string.simulate_tab_title)
                    )
                    fragment.editingStateController.reflectCurrentStateInUI(buttons, CourseEditingState.SIMULATE)
                } else {
                    viewModel.switchToEditObstaclesState()
                    // The onboarding slide is passed by its enum ordinal, here the EXPLORE entry.
                    fragment.vm().doNavigateToOnboarding(OnboardingActivity.OnboardingSlideIndex.EXPLORE.ordinal)
                }
            } else {
                fragment.vm().doShowCannotAnimateAlert()
            }
        }
    }
}
