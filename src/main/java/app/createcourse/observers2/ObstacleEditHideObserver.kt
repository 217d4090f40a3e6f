/*
 * Hides the floating action button when an obstacle enters edit mode, then acknowledges that
 * signal on the module view model.
 */
package app.createcourse.observers2

import androidx.lifecycle.Observer

import com.elbelix.apps.agility3d.createcourse.ui.controllers.CUFFController
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ObstacleEditHideObserver(private val fab:FloatingActionButton, private val controller: CUFFController):Observer<Boolean> {
    override fun onChanged(newValue:Boolean?) {
        // Null or false values leave the button and the view model untouched.
        if (newValue == true) {
            fab.hide()
            controller.moduleViewModel.obstacleIsInEditModeDone()
        }
    }
}
