/*
 * Applies a posted colour-switch value with onColorSwitch and then clears the pending state with
 * changeColorSwitchStateDone; a null value is ignored, so nothing is acknowledged.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CoursePreviewFragment

class CoursePreviewColorSwitchObserver(private val fragment: CoursePreviewFragment): Observer<Boolean>
{
    override fun onChanged(isChecked: Boolean?) {
        isChecked?.let {
            fragment.viewModel.onColorSwitch(it)
            fragment.viewModel.changeColorSwitchStateDone()
        }
    }
}
