/*
 * Swaps the bottom bar between its main buttons and its simulation buttons as a simulation starts
 * or ends. True hides the main buttons, shows the simulation buttons and resets the toggle icon to
 * pause. False does the reverse and returns the view model to the simulate state.
 */
package app.createcourse.observers3

import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.createcourse.ui.fragments.BaseBottomBarFragment
import com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel

class SimulationButtonsObserver(
        private val viewModel: BaseBottomBarViewModel,
        private val mainButtons: List<ImageButton>,
        private val simulationButtons: List<ImageButton>
) : Observer<Boolean?> {
    override fun onChanged(key: Boolean?) {
        if (key != null) {
            // Acknowledged before any visibility change, for both true and false; null is ignored
            // entirely.
            viewModel.onSimulationStartedDone()
            mainButtons.forEach {
                it.visibility = if (key == true) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            simulationButtons.forEach {
                it.visibility = if (key == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            if (key == true) {
                // Index 1 assumes at least two simulation buttons.
                simulationButtons[1].setImageResource(R.drawable.ic_baseline_pause_24px)
            } else {
                viewModel.switchToSimulateState()
            }
        }
    }
}
