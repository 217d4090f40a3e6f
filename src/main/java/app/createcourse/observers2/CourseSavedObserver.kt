/*
 * Once a course save is reported as true while the first fragment is visible, it notifies the
 * module view model of the save and acknowledges the save on the course view model.
 */
package app.createcourse.observers2

import androidx.lifecycle.Observer

import com.elbelix.apps.agility3d.createcourse.ui.controllers.CUFFController

class CourseSavedObserver(private val controller: CUFFController):Observer<Boolean?> {
    override fun onChanged(newValue:Boolean?) {
        // Null or false values, or a hidden first fragment, leave both view models untouched.
        if (controller.moduleViewModel.firstFragmentIsVisible && newValue==true) {
            controller.moduleViewModel.doNotifyDataWasSavedOnBackPress()
            controller.viewModel.onCourseSavedDone()
        }
    }
}
