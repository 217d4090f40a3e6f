/*
 * Pushes each value the view model emits onto the first obstacle stepper with forceStepperToValue,
 * so the display follows model state.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.AddSegmentFragment

class AddSegmentFirstStepperDisplayObserver constructor(private val fragment: AddSegmentFragment) :
    Observer<Int> {

    override fun onChanged(value: Int) {
        fragment.binding.firstObstacleStepper.forceStepperToValue(value)
    }
}
