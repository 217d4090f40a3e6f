/*
 * Handles a size submit event by calling onBackArrowActionDone first. If the size string is
 * unchanged, it notifies saved-on-back-press; otherwise it saves the new size through the view
 * model.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditSizeFragment

class EditSizeSubmitObserver(private val fragment: EditSizeFragment) :
    Observer<Boolean?> {

    override fun onChanged(onSubmitDataLiveData: Boolean?) {
        if (onSubmitDataLiveData != null && onSubmitDataLiveData) {
            fragment.moduleViewModel.onBackArrowActionDone()
            // The size string is read once and used for both the comparison and the save, so both
            // steps see the same value.
            val courseSizeString = fragment.viewModel.courseSizeString

            // If the size did not change, then we will just return back without saving anything
            if (fragment.viewModel.sizeDidNotChange(courseSizeString)) {
                fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()
            } else {
                fragment.viewModel.saveCourseSize(courseSizeString)
            }
        }
    }
}
