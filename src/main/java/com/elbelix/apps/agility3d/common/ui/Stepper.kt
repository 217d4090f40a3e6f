package com.elbelix.apps.agility3d.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import app.ui.stepper.listeners.StepperDecreaseObserver
import app.ui.stepper.listeners.StepperDecreaseTouchListener
import app.ui.stepper.listeners.StepperIncreaseObserver
import app.ui.stepper.listeners.StepperIncreaseTouchListener

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.databinding.StepperBinding

/**
 * =====================
 * The Stepper ui control.
 *
 * This control manages the decrease/increase
 * of values, with limits defined when it's
 * set up. Setup is called with the fragment who'll
 * consume the changes, and a key under which
 * the view model is kept for this fragment.
 *
 * =====================
 */
class Stepper @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : LinearLayout(context, attrs) {
    companion object {
        const val DEFAULT_QUANTITY = 0
    }
    /**
     * The stepper layout is inflated with attach-to-parent set, so it becomes a child of this
     * LinearLayout, and its binding is ready before setupStepper runs.
     */
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var binding: StepperBinding = DataBindingUtil.inflate(inflater,
            R.layout.stepper, this, true)
    /**
     * This is only set in setupStepper; any use before that throws.
     */
    lateinit var viewModel: StepperViewModel
    /**
     * Kept equal to quantityData by writing both through assignQuantity; the limit checks read
     * this field, not the LiveData.
     */
    var currentQuantity = DEFAULT_QUANTITY
    val quantityData: MutableLiveData<Int> = MutableLiveData()

    val quantity : LiveData<Int> get() = quantityData

    fun setupStepper(parentFragment: Fragment, key: String,
                     initialValue: Int, lowerLimit: Int, upperLimit: Int) {
        // The key scopes the view model to this stepper, so several steppers in one fragment keep
        // separate press state. Reusing a key shares it.
        viewModel = ViewModelProviders.of(parentFragment).get(key, StepperViewModel::class.java)
        binding.viewModel = viewModel
        // The initial value is not clamped, so it may start outside the lower and upper limits.
        assignQuantity(initialValue)
        setupObservers(parentFragment, lowerLimit, upperLimit)
        setupOnLongClickListeners()
    }

    fun forceStepperToValue(forcedValue: Int) {
        assignQuantity(forcedValue)
    }

    private fun assignQuantity(toAssign: Int) {
        currentQuantity = toAssign
        quantityData.value = toAssign
    }

    // Releasing a button ends its repeated (long press) action.
    private fun setupOnLongClickListeners() {
        // The listeners leave the event unconsumed, so the click and long-click handling still run.
        binding.decreaseBtn.setOnTouchListener(StepperDecreaseTouchListener(this))
        binding.increaseBtn.setOnTouchListener(StepperIncreaseTouchListener(this))
    }

    private fun setupObservers(parentFragment: Fragment, lowerLimit: Int, upperLimit: Int) {
        // At the limit the press is still acknowledged but the value stays put. For example, with
        // a lower limit of 0 and a value of 0, decrease leaves it at 0.
        viewModel.decreasePressed.observe(parentFragment, StepperDecreaseObserver(this, lowerLimit))
        viewModel.increasePressed.observe(parentFragment, StepperIncreaseObserver(this, upperLimit))
    }
}
