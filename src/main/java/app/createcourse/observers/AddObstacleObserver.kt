/*
 * When the view model signals true, adds a fresh AddObstacleFragment to the activity after
 * acknowledging the signal.
 */
package app.createcourse.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity
import com.elbelix.apps.agility3d.createcourse.ui.fragments.AddObstacleFragment

class AddObstacleObserver(private val activity: CreateCourseActivity) :
    Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            // The signal is acknowledged before the fragment is added; false or null does nothing.
            activity.viewModel.onNavigatToAddObstacleDone()
            activity.addFragment(AddObstacleFragment())
        }
    }
}
