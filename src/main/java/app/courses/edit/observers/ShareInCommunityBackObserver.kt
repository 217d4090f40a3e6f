/*
 * On a true back signal from the share screen, ends the back-arrow action and then signals saved
 * on back press, with nothing to validate or store.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.ShareInCommunityFragment

class ShareInCommunityBackObserver constructor(private val fragment: ShareInCommunityFragment) :
    Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        if (value == true) {
            fragment.moduleViewModel.onBackArrowActionDone()
            fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()
        }
    }
}
