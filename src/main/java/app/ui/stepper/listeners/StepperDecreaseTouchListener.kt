package app.ui.stepper.listeners

import android.view.MotionEvent
import android.view.View
import com.elbelix.apps.agility3d.common.ui.Stepper

class StepperDecreaseTouchListener(private val stepper: Stepper): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Ends the long-press decrease once the touch is released or cancelled
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            stepper.viewModel.onLongDecreaseDone()
            // Returning false lets the view still handle the touch, so clicks and long presses
            // keep working.
            return false
        }
        return false
    }
}
