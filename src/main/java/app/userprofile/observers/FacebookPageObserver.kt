/*
 * On each non-null request, acknowledges it through onConnectOnFacebookDone and then asks the
 * controller to open a fixed Facebook page address.
 */
package app.userprofile.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.userprofile.ui.controllers.ProfileNavigationController

class FacebookPageObserver(private val controller : ProfileNavigationController) : Observer<Boolean?> {

    override fun onChanged(request: Boolean?) {
        if (request != null) {
            controller.viewModel.onConnectOnFacebookDone()
            val pageUrl = "https://www.facebook.com/example-page"
            controller.openUrl(pageUrl)
        }
    }

}
