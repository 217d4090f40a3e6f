package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.AddSegmentFragment

/**
 * Observes the forced value for the second obstacle stepper in the AddSegmentFragment.
 *
 * When the view model requests a value for the second stepper,
 * this observer forces the stepper to that value.
 *
 * @param fragment The parent fragment containing the add segment view
 */
class SecondObstacleStepperObserver(private val fragment: AddSegmentFragment) : Observer<Int?> {
    /**
     * Called when a new value is available for the second stepper.
     *
     * @param value The new value to be displayed by the second stepper
     */
    override fun onChanged(value: Int?) {
        val stepper = fragment.binding.secondObstacleStepper
        // value must not be null; a null emission throws here.
        stepper.forceStepperToValue(value!!)
    }
}
