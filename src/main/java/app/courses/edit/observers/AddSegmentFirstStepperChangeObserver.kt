/*
 * Forwards each value from the first stepper to the fragment's view model through
 * updateFirstStepper, without checks of its own.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.AddSegmentFragment

class AddSegmentFirstStepperChangeObserver constructor(private val fragment: AddSegmentFragment) :
    Observer<Int> {

    override fun onChanged(value: Int) {
        fragment.viewModel.updateFirstStepper(value)
    }
}
