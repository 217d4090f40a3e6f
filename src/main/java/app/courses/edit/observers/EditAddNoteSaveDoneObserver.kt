/*
 * When the save-done flag is true, signals the module view model that data was saved on back
 * press, then calls onCourseSaveDone; other values are ignored.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditAddNoteFragment

class EditAddNoteSaveDoneObserver constructor(private val fragment: EditAddNoteFragment) :
    Observer<Boolean> {

    override fun onChanged(value: Boolean?) {
        if (value == true) {
            fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()
            fragment.viewModel.onCourseSaveDone()
        }
    }
}
