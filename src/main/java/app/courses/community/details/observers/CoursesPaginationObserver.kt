/*
 * Shows or hides the pagination loader view after acknowledging through
 * onShowPaginationLoadingWheelDone. True makes it VISIBLE, and false makes it GONE, so it also
 * gives up its layout space.
 */
package app.courses.community.details.observers

import android.view.View
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCoursesFragment

class CoursesPaginationObserver(
    private val fragment: CommunityCoursesFragment
) : Observer<Boolean?> {

    override fun onChanged(shouldShowLoader: Boolean?) {
        shouldShowLoader?.let {
            fragment.viewModel.onShowPaginationLoadingWheelDone()
            fragment.binding.apply {
                paginationLoader.visibility = if(shouldShowLoader) View.VISIBLE else View.GONE
            }
        }
    }
}
