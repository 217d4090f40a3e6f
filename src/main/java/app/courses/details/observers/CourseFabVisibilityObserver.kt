/*
 * Shows or hides the course FAB from a visibility flag and acknowledges each non-null event to the
 * view model first. When the FAB is shown, its items follow fabMenuIsClosed. When it is hidden,
 * the items are always hidden too.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment

class CourseFabVisibilityObserver(
    private val fragment: CourseDetailsFragment
) : Observer<Boolean?> {

    override fun onChanged(isVisible: Boolean?) {
        isVisible?.also {
            fragment.viewModel.onFabVisibilityChangeDone()
            if (it) {
                fragment.fabController.show()
                if (fragment.viewModel.fabMenuIsClosed) {
                    fragment.fabController.hideItems()
                } else {
                    fragment.fabController.showItems()
                }
            } else {
                fragment.fabController.hide()
                fragment.fabController.hideItems()
            }
        }
    }
}
