/*
 * On a true save request from the author editor, hides the keyboard, ends the back-arrow action
 * and reads the author field, then validates it before saving.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.utils.hideKeyboard
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditAuthorFragment

class EditAuthorSaveObserver constructor(private val fragment: EditAuthorFragment): Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {

        if (value == true) {

            fragment.context!!.hideKeyboard(fragment.view!!)
            fragment.moduleViewModel.onBackArrowActionDone()
            val name = fragment.binding.authorEt.text.toString()

            // isBlank also rejects names made only of whitespace, so "  " shows the error dialog
            // instead of being saved.
            if (name.isBlank()) {
                AlertDialogFactory().build(
                    fragment.context!!,
                    AlertDialogFactory.AlertType.ERROR_AUTHOR_NAME_CANNOT_BE_NULL
                ).show()

            } else {

                // A name that authorDidNotChange reports as unchanged exits as saved without
                // calling saveAuthorName.
                if (fragment.viewModel.authorDidNotChange(name))
                    fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()
                else
                    fragment.viewModel.saveAuthorName(name)
            }
        }
    }
}
