/*
 * Reports a refused download of the user's own course. Any non-null value is acknowledged, raises
 * the matching error dialog and hides the module loader.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCoursesFragment

class CoursesOwnCourseErrorObserver(
    val fragment: CommunityCoursesFragment
    ): Observer<Boolean?> {

    override fun onChanged(errorDownloadingYourOwnCourse: Boolean?) {
        errorDownloadingYourOwnCourse?.let {
            fragment.viewModel.onErrorDownloadingYourOwnCourseDone()
            AlertDialogFactory()
                .build(fragment.requireContext(), AlertDialogFactory.AlertType.ERROR_CANNOT_DOWNLOAD_YOUR_OWN_COURSE)
                .show()
            // The loader is hidden whether the value was true or false.
            fragment.moduleViewModel.doShowLoader(false)
        }
    }
}
