/*
 * When the saved-answer signal is true, acknowledges the back-arrow action, turns off
 * delete-numbers mode and the screen flag on the module view model, and then saves the course;
 * false or null returns early.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.DeleteObstacleNumbersFragment

class DeleteNumbersBackObserver(private  val fragment: DeleteObstacleNumbersFragment): Observer<Boolean> {
    override fun onChanged(savedAnswer: Boolean?) {
        savedAnswer?.let { if (!it) return

            fragment.moduleViewModel.onBackArrowActionDone()
            fragment.moduleViewModel.establishEnableDeleteNumbers(false)
            fragment.moduleViewModel.setupIsInDeleteNumbersScreen(false)

            fragment.viewModel.saveCourse()
        }
    }
}
