/*
 * On each non-null request, acknowledges it through onFollowOnInstagramDone and then asks the
 * controller to open a fixed Instagram profile address.
 */
package app.userprofile.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.userprofile.ui.controllers.ProfileNavigationController

class InstagramObserver(private val controller : ProfileNavigationController) : Observer<Boolean?> {

    override fun onChanged(request: Boolean?) {
        if (request != null) {
            controller.viewModel.onFollowOnInstagramDone()
            val pageUrl = "https://www.instagram.com/example_profile"
            controller.openUrl(pageUrl)
        }
    }

}
