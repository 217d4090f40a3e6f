/*
 * On a true signal, acknowledges it in the view model, then builds and shows an
 * ERROR_CANNOT_ADD_NUMBER alert over the activity; false or null does nothing.
 */
package app.createcourse.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity

class CannotAddNumberObserver(private val activity: CreateCourseActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            activity.viewModel.onCannotAddNumberDone()
            AlertDialogFactory().build(activity, AlertDialogFactory.AlertType.ERROR_CANNOT_ADD_NUMBER)
                .show()
        }
    }
}
