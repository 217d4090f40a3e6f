/*
 * For each non-null selected obstacle, acknowledges the navigation, then adds a
 * DeleteObstacleNumbersFragment whose arguments carry that obstacle.
 */
package app.createcourse.observers

import android.os.Bundle
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.data.SelectedObstacle
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity
import com.elbelix.apps.agility3d.createcourse.ui.fragments.DeleteObstacleNumbersFragment

class DeleteObstacleNumbersObserver(private val activity: CreateCourseActivity) : Observer<SelectedObstacle?> {
    override fun onChanged(obstacle: SelectedObstacle?) {
        obstacle?.let {
            activity.viewModel.onNavigateToDeleteObstacleNumbersDone()
            val f = DeleteObstacleNumbersFragment()
            val args = Bundle()
            // Stored with putSerializable, so SelectedObstacle must be Serializable, and any
            // reader of these arguments must use this same key.
            args.putSerializable("selected_obstacle_key", obstacle)
            f.arguments = args
            activity.addFragment(f)
        }
    }
}
