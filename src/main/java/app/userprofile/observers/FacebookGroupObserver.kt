/*
 * On each non-null request, acknowledges it through onRequestFeatureDone and then asks the
 * controller to open a fixed Facebook group address.
 */
package app.userprofile.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.userprofile.ui.controllers.ProfileNavigationController

class FacebookGroupObserver(private val controller : ProfileNavigationController) : Observer<Boolean?> {

    override fun onChanged(request: Boolean?) {
        if (request != null) {
            controller.viewModel.onRequestFeatureDone()
            val groupUrl = "https://www.facebook.com/groups/example-group/"
            controller.openUrl(groupUrl)
        }
    }

}
