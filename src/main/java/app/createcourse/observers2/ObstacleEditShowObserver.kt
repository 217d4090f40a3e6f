/*
 * Shows the floating action button again when an obstacle leaves edit mode, mirroring
 * ObstacleEditHideObserver, and then acknowledges that signal on the module view model.
 */
package app.createcourse.observers2

import androidx.lifecycle.Observer

import com.elbelix.apps.agility3d.createcourse.ui.controllers.CUFFController
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ObstacleEditShowObserver(private val fab:FloatingActionButton, private val controller: CUFFController):Observer<Boolean> {
    override fun onChanged(newValue:Boolean?) {
        // Null or false values do nothing.
        if (newValue==true) {
            fab.show()
            controller.moduleViewModel.obstacleHasExitedEditModeDone()
        }
    }
}
