/*
 * Handles the first fragment becoming visible again. Coming back from adding an obstacle only
 * clears that flag; otherwise it reloads the course and restores the former mode.
 */
package app.createcourse.observers2

import androidx.lifecycle.Observer

import com.elbelix.apps.agility3d.createcourse.ui.controllers.CUFFController

class ReturnToCourseObserver(private val controller: CUFFController):Observer<Boolean> {
    override fun onChanged(newValue:Boolean?) {

        if (newValue==true) {
            if(controller.moduleViewModel.formerFragmentWasAddObstacle){
                controller.moduleViewModel.establishIfFormerFragmentWasAddObstacle(false)
            }
            else{
                // A null courseData is passed on as an empty string.
                controller.viewModel.reloadUnityCourse(controller.moduleViewModel.courseData ?: "")
                controller.moduleViewModel.activateFormerMode()
            }
            // Acknowledged in both branches, but only for a true value.
            controller.moduleViewModel.onFirstFragmentIsVisibleAgainDone()
        }
    }
}
