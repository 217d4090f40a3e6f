/*
 * Handles a successful dynamic-link lookup. When link data is present, its deep link is published
 * as a successful result in string form; when there is none, only the loader is hidden.
 */
package app.dynamiclinks.listeners

import android.net.Uri
import com.elbelix.apps.agility3d.common.dynamiclinks.DynamicLinkController
import com.elbelix.apps.agility3d.common.dynamiclinks.DynamicLinkResult
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class DynamicLinkSuccessListener(private val controller: DynamicLinkController): OnSuccessListener<PendingDynamicLinkData> {
    override fun onSuccess(data: PendingDynamicLinkData?) {
        if (data != null) {
            val deepLink: Uri = data.link
            // The loader is not hidden on this path.
            controller.viewModel.updateDynamicLinkResult(DynamicLinkResult(true, deepLink.toString()))
        } else {
            controller.viewModel.doShowLoader(false)
        }
    }
}
