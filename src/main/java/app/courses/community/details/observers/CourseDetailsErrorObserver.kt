/*
 * Handles a failed fetch of community course details. Any non-null value, true or false, hides the
 * module loader, shows the details error dialog on the hosting activity and then runs the
 * back-arrow action to leave the screen.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCourseDetailsFragment

class CourseDetailsErrorObserver(
    private val fragment: CommunityCourseDetailsFragment
) : Observer<Boolean?> {

    override fun onChanged(errorGettingCommunityCourses: Boolean?) {
        errorGettingCommunityCourses?.let {
            fragment.moduleViewModel.doShowLoader(false)
            AlertDialogFactory().build(
                fragment.requireActivity(),
                AlertDialogFactory.AlertType.ERROR_WHILE_GETTING_COMMUNITY_COURSE_DETAILS
            ).show()
            // Back navigation comes after show(), and the dialog was built from requireActivity()
            // rather than the fragment being left.
            fragment.moduleViewModel.doBackArrowAction()
        }
    }
}
