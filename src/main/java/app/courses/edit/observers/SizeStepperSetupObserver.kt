/*
 * Once the size data reports it is initialized, sets up the length and width steppers on
 * EditSizeFragment and subscribes an observer to each stepper's quantity. Both initial values are
 * computed from the current course size string, and both steppers are limited to 4 through 99.
 * After that, each quantity change flows through LengthStepperObserver or WidthStepperObserver
 * back into the view model.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditSizeFragment

class SizeStepperSetupObserver(private val fragment: EditSizeFragment) :
    Observer<Boolean?> {

    override fun onChanged(isDataInitializedData: Boolean?) {
        if (isDataInitializedData != null && isDataInitializedData) {
            // The view model is told the initialization event was handled before either stepper is
            // built.
            fragment.viewModel.onDataIsInitializedDone()

            // Determine our initial values for the length and width stepper counters
            val lengthInitialValue = fragment.viewModel.computeInitialValue(
                isLength = true,
                currentSize = fragment.viewModel.courseSizeString
            )

            // Setup our length stepper
            fragment.binding.lengthStepper.setupStepper(
                parentFragment = fragment,
                key = "length",
                initialValue = lengthInitialValue,
                lowerLimit = 4,
                upperLimit = 99
            )
            // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so
            // it stops when that view is destroyed.
            fragment.binding.lengthStepper.quantity.observe(
                fragment.viewLifecycleOwner,
                LengthStepperObserver(fragment)
            )

            // Determine our width stepper counters
            val widthInitialValue = fragment.viewModel.computeInitialValue(
                isLength = false,
                currentSize = fragment.viewModel.courseSizeString
            )

            // Setup our width stepper
            fragment.binding.widthStepper.setupStepper(
                parentFragment = fragment,
                key = "width",
                initialValue = widthInitialValue,
                lowerLimit = 4,
                upperLimit = 99
            )
            // Width follows the same steps as length, with isLength false passed to
            // computeInitialValue.
            fragment.binding.widthStepper.quantity.observe(
                fragment.viewLifecycleOwner,
                WidthStepperObserver(fragment)
            )
        }
    }
}
