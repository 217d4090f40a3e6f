package app.onboarding.listeners

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity

class ToolbarObserver(private val activity: OnboardingActivity) : Observer<Any?> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: Any?) {
        val updateContent = t as Boolean?

        if (updateContent == true) {
            // Acknowledge the change first; the title is then read from the view model, not from
            // the emitted value.
            activity.viewModel.onToolbarContentChangeDone()

            activity.binding.toolbar.title = activity.viewModel.toolbarTitle
        }
    }
}
