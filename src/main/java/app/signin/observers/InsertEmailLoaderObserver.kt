/*
 * Mirrors the view model's loader flag onto the loader container. True shows it, false removes it
 * from layout with GONE, and null is ignored. The flag is acknowledged before the view changes.
 */
package app.signin.observers

import android.view.View
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.community.ui.signin.InsertEmailFragment

class InsertEmailLoaderObserver(private val fragment: InsertEmailFragment): Observer<Boolean?> {
    override fun onChanged(isLoaderVisible: Boolean?) {
        if (isLoaderVisible != null) {
            fragment.viewModel.onLoaderStateUpdateDone()
            val visibility = if (isLoaderVisible) View.VISIBLE else View.GONE
            fragment.binding.loaderContainer.visibility = visibility
        }
    }
}
