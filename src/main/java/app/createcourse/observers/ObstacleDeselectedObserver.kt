/*
 * On a true signal, hides the obstacle-selected menu items on the toolbar and then acknowledges
 * the deselection; false or null does nothing.
 */
package app.createcourse.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity

class ObstacleDeselectedObserver(private val activity: CreateCourseActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            val toolbar = activity.binding.toolbar
            activity.toolbarController.hideObstacleSelectedMenuItems(toolbar)
            activity.viewModel.obstacleDeselectedDone()
        }
    }
}
