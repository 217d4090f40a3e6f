/*
 * When the back-press flag is true, this clears it through onBackArrowActionDone and then asks the
 * module view model to notify that data was saved. Null and false are ignored.
 */
package app.signin.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.community.ui.signin.JoinCommunityFragment

class JoinCommunityBackPressObserver(private val fragment: JoinCommunityFragment): Observer<Boolean?> {
    override fun onChanged(isBackPressed: Boolean?) {
        if (isBackPressed == true) {
            fragment.moduleViewModel.onBackArrowActionDone()
            fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()
        }
    }
}
