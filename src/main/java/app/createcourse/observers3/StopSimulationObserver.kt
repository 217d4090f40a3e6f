/*
 * On a true value, acknowledges the stop request in the bottom-bar view model and then asks the
 * fragment's view model to stop the simulation; false and null do nothing.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.BaseBottomBarFragment
import com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel

class StopSimulationObserver(
    private val viewModel: BaseBottomBarViewModel,
    private val fragment: BaseBottomBarFragment
) : Observer<Boolean?> {
    override fun onChanged(key: Boolean?) {
        if (key == true) {
            viewModel.onStopSimulationDone()
            fragment.vm().doStopSimulation()
        }
    }
}
