/*
 * On a true confirmation, deletes the selected numbers through the fragment's view model and then
 * tells the module view model that a number was deleted.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.DeleteObstacleNumbersFragment

class DeleteNumbersConfirmObserver(private val fragment: DeleteObstacleNumbersFragment): Observer<Boolean> {
    override fun onChanged(actionDone: Boolean?) {

        // This return leaves onChanged itself, because let is inline.
        actionDone?.let { if (!it) return

            fragment.viewModel.deleteSelectedNumbers()
            fragment.moduleViewModel.onNumberDeleted()
        }
    }
}
