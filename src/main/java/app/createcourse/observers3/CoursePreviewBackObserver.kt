/*
 * Reacts to a true back-arrow signal by marking it handled on the Unity view model and then
 * requesting the saved-on-back-press notification; false and null do nothing.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CoursePreviewFragment

class CoursePreviewBackObserver(private val fragment: CoursePreviewFragment): Observer<Boolean> {
    override fun onChanged(data: Boolean?) {
        data?.let { if (it) {
            fragment.unityViewModel().onBackArrowActionDone()
            fragment.unityViewModel().doNotifyDataWasSavedOnBackPress()
        }}
    }
}
