/*
 * On a true save request, ends the back-arrow action and takes the fragment's selectedDifficulty.
 * If difficultyDidNotChange returns true, it only signals saved on back press; otherwise
 * saveCourseDifficulty stores the value.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditDifficultyFragment

class EditDifficultySaveObserver constructor(private val fragment: EditDifficultyFragment): Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {

        if (value == true) {
            fragment.moduleViewModel.onBackArrowActionDone()
            val difficulty = fragment.selectedDifficulty

            if (fragment.viewModel.difficultyDidNotChange(difficulty))
                fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()
            else
                fragment.viewModel.saveCourseDifficulty(difficulty)
        }
    }
}
