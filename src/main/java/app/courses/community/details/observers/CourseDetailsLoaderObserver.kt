/*
 * Forwards the details screen's loader flag to the module-level loader, then acknowledges it
 * through onShowLoadingWheelDone. A null value skips both calls.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCourseDetailsFragment

class CourseDetailsLoaderObserver(
    private val fragment: CommunityCourseDetailsFragment
) : Observer<Boolean?> {
    override fun onChanged(shouldShowLoader: Boolean?) {
        shouldShowLoader?.let {
            fragment.moduleViewModel.doShowLoader(shouldShowLoader)
            fragment.viewModel.onShowLoadingWheelDone()
        }
    }
}
