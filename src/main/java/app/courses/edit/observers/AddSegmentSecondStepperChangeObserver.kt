/*
 * Forwards each value from the second stepper to the fragment's view model through
 * updateSecondStepper, without checks of its own.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.AddSegmentFragment

class AddSegmentSecondStepperChangeObserver constructor(private val fragment: AddSegmentFragment) :
    Observer<Int> {

    override fun onChanged(value: Int) {
        fragment.viewModel.updateSecondStepper(value)
    }
}
