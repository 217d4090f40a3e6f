/*
 * When a dynamic-link lookup fails, it hides the loader and publishes a failed result with an
 * empty link, so the view model still receives an outcome.
 */
package app.dynamiclinks.listeners

import com.elbelix.apps.agility3d.common.dynamiclinks.DynamicLinkController
import com.elbelix.apps.agility3d.common.dynamiclinks.DynamicLinkResult
import com.google.android.gms.tasks.OnFailureListener

class DynamicLinkFailureListener(private val controller: DynamicLinkController): OnFailureListener {
    override fun onFailure(e: Exception) {
        controller.viewModel.doShowLoader(false)
        controller.viewModel.updateDynamicLinkResult(DynamicLinkResult(false, ""))
    }
}
