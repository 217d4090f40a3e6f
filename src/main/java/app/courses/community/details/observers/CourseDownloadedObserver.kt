/*
 * Shows the result of a course download as a dialog once the view model reports it. True selects
 * the success alert and false selects the download-error alert.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCourseDetailsFragment

internal class CourseDownloadedObserver(private val fragment: CommunityCourseDetailsFragment): Observer<Boolean?> {
    override fun onChanged(response: Boolean?) {
        if (response != null) {
            // The event is marked done before the dialog is built; a null response shows nothing.
            fragment.viewModel.onCourseDownloadedDone()
            AlertDialogFactory().build(
                fragment.requireContext(), if (response) {
                    AlertType.COURSE_DOWNLOADED_SUCCESSFUL
                } else {
                    AlertType.ERROR_WHILE_DOWNLOADING_COURSE
                }
            ).show()
        }
    }
}
