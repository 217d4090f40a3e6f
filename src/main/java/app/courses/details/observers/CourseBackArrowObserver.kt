/*
 * Handles the back-arrow signal on the course details screen. Only a true value acts: it hides any
 * pending undo snackbar, acknowledges the event and asks the module view model to report the save.
 * Null or false does nothing.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment

class CourseBackArrowObserver(
    private val fragment: CourseDetailsFragment
) : Observer<Boolean?> {

    override fun onChanged(isVisible: Boolean?) {
        if (isVisible == true) {
            fragment.undoSnackBar?.hide()
            fragment.moduleViewModel.onBackArrowActionDone()
            fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()
        }
    }
}
