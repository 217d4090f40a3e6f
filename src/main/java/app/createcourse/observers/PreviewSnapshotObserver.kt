/*
 * On a true snapshot signal, sets the loading state to false and acknowledges the snapshot
 * request; false or null does nothing.
 */
package app.createcourse.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity

class PreviewSnapshotObserver(private val activity: CreateCourseActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            activity.viewModel.doLoadingStateUpdate(false)
            activity.viewModel.onTakePreviewSnapshotDone()
        }
    }
}
