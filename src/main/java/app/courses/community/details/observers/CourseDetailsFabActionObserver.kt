/*
 * Dispatches mini-FAB presses on the details screen. The event is first acknowledged through
 * onMiniFabPressDone, then 0 starts a course download, 1 opens preview and 2 opens simulation. Any
 * other number is acknowledged but does nothing.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCourseDetailsFragment

class CourseDetailsFabActionObserver(
    private val fragment: CommunityCourseDetailsFragment
) : Observer<Int?> {

    override fun onChanged(fabAction: Int?) {
        fabAction?.let {
            fragment.viewModel.onMiniFabPressDone()
            when (fabAction) {
                0 -> {
                    fragment.viewModel.doDownloadCourse()
                }
                1 -> {
                    // Uses !! on fragment.courseData, so this throws if no course has been stored
                    // by the data observer yet.
                    fragment.viewModel.doNavigateToPreview(fragment.courseData!!)
                }
                2 -> {
                    fragment.viewModel.doNavigateToSimulate(fragment.courseData!!)
                }
            }
        }
    }
}
