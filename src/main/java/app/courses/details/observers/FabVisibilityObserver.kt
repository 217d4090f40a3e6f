/*
 * Shows or hides the course list FAB to match a non-null value from the view model, reporting the
 * change as done before applying it.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragment

/**
 * tells the fragment to hide or show the fab
 */
internal class FabVisibilityObserver(
    private val fragment: SelectCourseFragment
): Observer<Boolean?> {

    override fun onChanged(fabIsShowing: Boolean?) {
        fabIsShowing?.let {
            fragment.viewModel.onFabVisibilityChangeDone()
            if (it) fragment.binding.fab.show()
            else fragment.binding.fab.hide()
        }
    }

}
