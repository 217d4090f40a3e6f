/*
 * Reacts to a true back-arrow signal while the first fragment is visible by acknowledging it on
 * the module view model and then saving the course.
 */
package app.createcourse.observers2

import androidx.lifecycle.Observer

import com.elbelix.apps.agility3d.createcourse.ui.controllers.CUFFController

class BackArrowObserver(private val controller: CUFFController):Observer<Boolean> {
    override fun onChanged(newValue:Boolean?) {
        // Null or false values, or any value while the first fragment is hidden, do nothing.
        if (controller.moduleViewModel.firstFragmentIsVisible && newValue==true) {
            controller.moduleViewModel.onBackArrowActionDone()
            controller.viewModel.saveCourse()
        }
    }
}
