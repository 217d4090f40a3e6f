/*
 * On a true play signal, consumes the FAB press, starts the simulation through the Unity view
 * model and hides the button; false and null do nothing.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.SegmentSimulationFragment

class SegmentSimulationPlayObserver(private val fragment: SegmentSimulationFragment): Observer<Boolean> {
    override fun onChanged(play: Boolean?) {
        play?.let { if (it) {
            fragment.viewModel.onFabPressDone()
            fragment.unityViewModel().doPlaySimulation()
            fragment.binding().fab.hide()
        }}
    }
}
