/*
 * Reacts to a true flag that a segment cannot be created by hiding both obstacle steppers and
 * their number labels. It then shows an error dialog whose single button pops the fragment back
 * stack and leaves the screen.
 */
package app.courses.edit.observers

import android.view.View
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.AddSegmentFragment

class AddSegmentCannotCreateObserver constructor(private val fragment: AddSegmentFragment) :
    Observer<Boolean> {

    override fun onChanged(value: Boolean?) {
        // A null or false value does nothing.
        if (value == true) {
            fragment.binding.apply {
                firstObstacleStepper.visibility = View.GONE
                secondObstacleStepper.visibility = View.GONE
                firstNumberTv.visibility = View.GONE
                secondNumberTv.visibility = View.GONE
            }
            AlertDialogFactory().buildWithSingleButtonCallback(
                fragment.context!!,
                AlertDialogFactory.AlertType.ERROR_CANNOT_CREATE_SEGMENT
            ) { fragment.fragmentManager?.popBackStack() }.show()
        }
    }
}
