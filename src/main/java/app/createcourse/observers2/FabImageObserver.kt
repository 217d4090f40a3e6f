package app.createcourse.observers2

import androidx.lifecycle.Observer

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabImageObserver(private val fab:FloatingActionButton):Observer<ToolbarController.TargetScreen?> {
    override fun onChanged( newValue: ToolbarController.TargetScreen? ) {
        // Hiding first means any screen not matched below leaves the button hidden; only the
        // obstacles and simulate tabs show it, with add and play icons.
        fab.hide()
        when(newValue){
            ToolbarController.TargetScreen.TAB_OBSTACLES -> {
                fab.setImageResource(R.drawable.ic_baseline_add_24px)
                fab.show()
            }
            ToolbarController.TargetScreen.TAB_SIMULATE -> {
                fab.setImageResource(R.drawable.ic_baseline_play_arrow_24px)
                fab.show()
            }
            // other screens keep the button hidden
            else -> return
        }

    }
}
