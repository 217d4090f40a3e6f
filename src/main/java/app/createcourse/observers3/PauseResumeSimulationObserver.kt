/*
 * Toggles a running simulation from a nullable flag. True pauses and shows a play icon; false
 * resumes and shows a pause icon. Either way the request is then acknowledged.
 */
package app.createcourse.observers3

import android.widget.ImageButton
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.createcourse.ui.fragments.BaseBottomBarFragment
import com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel

class PauseResumeSimulationObserver(
    private val fragment: BaseBottomBarFragment,
    private val simulationButtons: List<ImageButton>,
    private val viewModel: BaseBottomBarViewModel
) : Observer<Boolean?> {
    override fun onChanged(key: Boolean?) {
        if (key != null) {
            if (key == true) {
                fragment.vm().doPauseSimulation()
                // The second simulation button carries the toggle icon, so the list needs at least
                // two entries or this indexing throws.
                simulationButtons[1].setImageResource(R.drawable.ic_baseline_play_arrow_24px_gray)
            } else {
                fragment.vm().doResumeSimulation()
                simulationButtons[1].setImageResource(R.drawable.ic_baseline_pause_24px)
            }
            viewModel.onPauseSimulationDone()
        }
    }
}
