/*
 * Shows or hides the path number text view from a non-null Boolean, acknowledging the signal
 * before the visibility changes.
 */
package app.createcourse.observers2

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.elbelix.apps.agility3d.createcourse.ui.controllers.CUFFController

class PathNumberVisibilityObserver(private val controller: CUFFController, private val pathNumberTv:TextView):Observer<Boolean> {

    override fun onChanged(newValue:Boolean?) {
        // A null value skips both the acknowledgement and the visibility change.
        newValue?.let {
            controller.moduleViewModel.onShowSelectPathNumberDone()
            // GONE rather than INVISIBLE also frees the view's layout space.
            pathNumberTv.visibility = if (newValue) View.VISIBLE else View.GONE
        }
    }
}
