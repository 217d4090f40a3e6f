/*
 * Acknowledges any non-null can-animate value, true or false alike, by calling onCanAnimateDone;
 * null is ignored.
 */
package app.createcourse.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity

class CanAnimateObserver(private val activity: CreateCourseActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        value?.let {
            activity.viewModel.onCanAnimateDone()
        }
    }
}
