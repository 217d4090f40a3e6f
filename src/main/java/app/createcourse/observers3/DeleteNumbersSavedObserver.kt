/*
 * On a true saved signal, requests the saved-on-back-press notification and then resets the
 * fragment's saved flag with onCourseSavedDone; false and null are ignored.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.DeleteObstacleNumbersFragment

class DeleteNumbersSavedObserver(private val fragment: DeleteObstacleNumbersFragment): Observer<Boolean>{
    override fun onChanged(savedDone: Boolean?) {
        savedDone?.let {
            if (it) {
                fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()
                fragment.viewModel.onCourseSavedDone()
            }
        }
    }
}
