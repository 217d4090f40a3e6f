/*
 * Forwards each non-null flag, true or false, to the toolbar controller's camera-toggle menu item
 * update on the activity's toolbar; null is ignored.
 */
package app.createcourse.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity

class CameraToggleObserver(private val activity: CreateCourseActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        value?.let {
            val toolbar = activity.binding.toolbar
            activity.toolbarController.enableToggleCameraMenuItems(toolbar, value)
        }
    }
}
