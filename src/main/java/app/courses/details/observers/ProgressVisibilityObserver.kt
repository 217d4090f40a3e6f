/*
 * Copies an emitted View visibility constant onto the progress bar container. The emitted value
 * must be non-null.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment

class ProgressVisibilityObserver(
    private val fragment: CourseDetailsFragment
) : Observer<Int?> {

    override fun onChanged(integer: Int?) {
        fragment.binding.progressBarContainer.visibility = integer!!
    }
}
