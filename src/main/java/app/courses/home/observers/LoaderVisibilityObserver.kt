/*
 * Shows or hides the activity's loader container from a Boolean view-model signal, acknowledging
 * the signal first. GONE frees the container's layout space when hidden.
 */
package app.courses.home.observers

import android.view.View
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity

class LoaderVisibilityObserver(private val activity: CoursesActivity) : Observer<Any?> {
    override fun onChanged(showLoader: Any?) {
        val show = showLoader as Boolean?
        if (show != null) {
            activity.viewModel.onShowLoaderDone()
            activity.binding.loaderContainer.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
