/*
 * Reacts to a finished difficulty save by notifying the module view model that the data was saved,
 * then calling onCourseSaveDone on the fragment's view model.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditDifficultyFragment

class EditDifficultySaveDoneObserver(private val fragment: EditDifficultyFragment) :
    Observer<Boolean?> {

    override fun onChanged(dataWasUpdatedLiveData: Boolean?) {
        // A null or false value means no save has completed, so nothing happens.
        if (dataWasUpdatedLiveData != null && dataWasUpdatedLiveData) {
            fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()
            fragment.viewModel.onCourseSaveDone()
        }
    }
}
