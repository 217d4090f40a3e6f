/*
 * For a non-null selected obstacle, shows the obstacle-selected toolbar menu items, passing the
 * obstacle itself to the toolbar controller, then acknowledges the selection in the view model.
 */
package app.createcourse.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.data.SelectedObstacle
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity

class ObstacleSelectedObserver(private val activity: CreateCourseActivity) : Observer<SelectedObstacle?> {
    override fun onChanged(obstacle: SelectedObstacle?) {
        obstacle?.let {
            val toolbar = activity.binding.toolbar
            activity.toolbarController.showObstacleSelectedMenuItems(toolbar, it)
            activity.viewModel.obstacleSelectedDone()
        }
    }
}
