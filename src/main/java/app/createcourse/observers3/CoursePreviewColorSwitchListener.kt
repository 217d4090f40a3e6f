/*
 * Forwards each toggle of the preview colour switch to two places, in order: the fragment's view
 * model state and the Unity restart controller's black-and-white preference.
 */
package app.createcourse.observers3

import android.widget.CompoundButton
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CoursePreviewFragment

class CoursePreviewColorSwitchListener(private val fragment: CoursePreviewFragment):
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.viewModel.changeColorSwitchState(isChecked)
        // requireContext throws if the fragment is not attached, and by then the view model has
        // already been updated.
        val context = fragment.requireContext()
        RestartUAController.establishIfPreviewIsBlackAndWhite(context, isChecked)
    }
}
