/*
 * Passes a non-null simulation-started value from the fragment's view model on to the bottom-bar
 * view model, acknowledging the play request first.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.BaseBottomBarFragment
import com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel

class SimulationStartedObserver(
    private val fragment: BaseBottomBarFragment,
    private val viewModel: BaseBottomBarViewModel
) : Observer<Boolean> {
    override fun onChanged(key: Boolean?) {
        if (key != null) {
            fragment.vm().onPlaySimulationDone()
            // Both true and false are passed on unchanged.
            viewModel.doSimulationStarted(key)
        }
    }
}
