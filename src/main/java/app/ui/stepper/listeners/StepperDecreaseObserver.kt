/*
 * Lowers the stepper's quantity by one for each true decrease event, using target as the floor,
 * and publishes the new value to quantityData.
 */
package app.ui.stepper.listeners

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.ui.Stepper

class StepperDecreaseObserver(private val stepper: Stepper, private val target: Int): Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            stepper.viewModel.onDecreaseDone()

            // Never step below the lower bound
            if (stepper.currentQuantity > target) {
                stepper.currentQuantity -= 1
            } else {
                // Example: with target 0 and quantity 0, the quantity stays 0 and quantityData is
                // not set.
                return
            }

            stepper.quantityData.value = stepper.currentQuantity
        }
    }
}
