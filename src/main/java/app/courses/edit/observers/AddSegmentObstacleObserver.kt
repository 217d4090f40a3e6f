package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.AddSegmentFragment

/**
 * Observes obstacle number updates and sets up the obstacle steppers in the AddSegmentFragment.
 *
 * When the obstacle number is loaded or updated, this function:
 * 1. Sets up the first obstacle stepper with appropriate range and observers
 * 2. Sets up the second obstacle stepper with appropriate range and observers
 *
 * Each stepper is registered with its respective observers for value changes.
 *
 * @param fragment The parent fragment containing the add segment view
 */
class AddSegmentObstacleObserver(private val fragment: AddSegmentFragment) : Observer<Pair<Int, Int>?> {
    /**
     * Initializes or updates the stepper configurations based on obstacle number information.
     */
    override fun onChanged(obstacleInfo: Pair<Int, Int>?) {
        obstacleInfo?.let {
            // first is the obstacle number, second the last obstacle index; both steppers use this
            // pair.
            val obstacleNumber = obstacleInfo.first
            val lastObstacleIndex = obstacleInfo.second
            // The first stepper receives obstacleNumber twice and lastObstacleIndex last.
            fragment.binding.firstObstacleStepper.setupStepper(fragment, "first", obstacleNumber, obstacleNumber, lastObstacleIndex)
            fragment.binding.firstObstacleStepper.quantity.observe(fragment, AddSegmentFirstStepperChangeObserver(fragment))
            // Forced values can reach the first stepper only after obstacle info has arrived and
            // this observer is registered.
            fragment.viewModel.forceFirstStepperValue.observe(fragment, AddSegmentFirstStepperDisplayObserver(fragment))

            val firstObstacleNumber = obstacleInfo.first
            val lastObstacleNumber = obstacleInfo.second
            // Same bounds as the first stepper, but lastObstacleNumber takes the place the first
            // stepper gives to obstacleNumber.
            fragment.binding.secondObstacleStepper.setupStepper(fragment, "second", lastObstacleNumber, firstObstacleNumber, lastObstacleNumber)
            fragment.binding.secondObstacleStepper.quantity.observe(fragment, AddSegmentSecondStepperChangeObserver(fragment))
            // Forced values for the second stepper are likewise only observed from here on.
            fragment.viewModel.forceSecondStepperValue.observe(fragment, SecondObstacleStepperObserver(fragment))
        }
    }
}
