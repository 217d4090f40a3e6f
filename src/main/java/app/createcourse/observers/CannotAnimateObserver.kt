package app.createcourse.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity

/**
 * On a true signal, acknowledges the alert request in the view model, then builds and shows an
 * ERROR_CANNOT_SIMULATE alert over the activity; false or null does nothing.
 */
class CannotAnimateObserver(private val activity: CreateCourseActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            activity.viewModel.onCannotAnimateAlertDone()
            AlertDialogFactory().build(activity, AlertDialogFactory.AlertType.ERROR_CANNOT_SIMULATE)
                .show()
        }
    }
}
