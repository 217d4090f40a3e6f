package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.utils.hideKeyboard
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditNameFragment

class EditNameSubmitObserver(private val fragment: EditNameFragment) :
    Observer<Boolean?> {

    override fun onChanged(onSubmitDataLiveData: Boolean?) {
        // context and view are forced with !!, so this must only fire while the fragment is
        // attached.
        if (onSubmitDataLiveData != null && onSubmitDataLiveData) {
            // This hides the keyboard
            fragment.context!!.hideKeyboard(fragment.view!!)

            // If the current name that was just typed is empty, show an error without performing
            //   any type of change
            fragment.moduleViewModel.onBackArrowActionDone()
            // isBlank also rejects names made only of spaces, not just an empty field.
            val currentName = fragment.binding.nameEt.text.toString()
            if (currentName.isBlank()) {
                AlertDialogFactory().build(fragment.context!!, AlertDialogFactory.AlertType.ERROR_NAME_CANNOT_BE_NULL).show()
                return
            }

            // If the name did not change, then we will just return back without saving anything
            if (fragment.viewModel.nameDidNotChange(currentName)) {
                // An unchanged name is reported as saved without writing anything, so the screen
                // can still close.
                fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()
                return
            }

            // If the name that was just typed is not unique, then we will not save this change and
            //   just return back and informing the user that the name they just typed is invalid
            if (fragment.viewModel.nameAlreadyTaken(
                    fragment.allCourseNames,
                    currentName
                )) {
                // This runs after the unchanged check, so keeping the course's own name never
                // reaches the duplicate test.
                AlertDialogFactory().build(fragment.context!!, AlertDialogFactory.AlertType.ERROR_NAME_MUST_BE_UNIQUE).show()
                return
            }

            // Any other final case would be saving the name
            fragment.viewModel.saveCourseName(currentName)
        }
    }
}
