/*
 * Turns any click on the attached view into a BACK_ARROW press event passed to the supplied
 * callback.
 */
package app.createcourse.observers2

import android.view.View

import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController

class BackArrowClickListener(private val onPressEvent:(ToolbarController.PressEvent)->Unit):View.OnClickListener {

    override fun onClick(v: View?) {
        onPressEvent( ToolbarController.PressEvent.BACK_ARROW )
    }
}
