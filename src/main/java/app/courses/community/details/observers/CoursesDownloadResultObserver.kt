/*
 * Shows the outcome of a course download on the community list as a dialog, after acknowledging
 * the event through onCourseDownloadedDone. True gives the success alert and false the
 * download-error alert, while null is ignored.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCoursesFragment

class CoursesDownloadResultObserver(
    private val fragment: CommunityCoursesFragment
) : Observer<Boolean?> {

    override fun onChanged(successfulDownloaded: Boolean?) {
        successfulDownloaded?.let {
            fragment.viewModel.onCourseDownloadedDone()
            // Inside let the value is already non-null, so this check only separates true from
            // false.
            if (successfulDownloaded == true) {
                AlertDialogFactory()
                    .build(fragment.requireContext(), AlertDialogFactory.AlertType.COURSE_DOWNLOADED_SUCCESSFUL)
                    .show()
            } else {
                AlertDialogFactory()
                    .build(fragment.requireContext(), AlertDialogFactory.AlertType.ERROR_WHILE_DOWNLOADING_COURSE)
                    .show()
            }
        }
    }
}
