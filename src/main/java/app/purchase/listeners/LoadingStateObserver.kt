/*
 * Reacts to each non-null loading flag by first acknowledging it to the view model through
 * onLoadingStateUpdateDone, then setting the progress view's visibility from the flag.
 */
package app.purchase.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.subscription.ui.PurchaseActivity

class LoadingStateObserver(private val activity: PurchaseActivity) : Observer<Boolean> {

    override fun onChanged(loading: Boolean?) {
        if (loading != null) {
            activity.viewModel.onLoadingStateUpdateDone()
            activity.binding.progressView.visibility = if (loading) View.GONE else View.VISIBLE
        }
    }

}
