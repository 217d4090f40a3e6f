/*
 * Forwards each new width stepper quantity to the size view model as the width value, together
 * with the current course size string.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditSizeFragment

class WidthStepperObserver(private val fragment: EditSizeFragment) : Observer<Int> {

    override fun onChanged(quantity: Int) {
        fragment.viewModel.updateCurrentSize(
            isLength = false,
            value = quantity,
            currentSize = fragment.viewModel.courseSizeString
        )
    }
}
