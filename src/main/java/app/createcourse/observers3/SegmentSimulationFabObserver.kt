/*
 * Shows the floating action button again only when the play-done value is exactly false; true and
 * null leave the button as it is.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.SegmentSimulationFragment

class SegmentSimulationFabObserver(private val fragment: SegmentSimulationFragment): Observer<Boolean> {
    override fun onChanged(playDone: Boolean?) {
        if (playDone == false) fragment.binding().fab.show()
    }
}
