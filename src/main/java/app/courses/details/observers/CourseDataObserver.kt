/*
 * Applies each non-null course data emission to the course details screen. It stores the data on
 * the fragment, retitles the toolbar and refreshes the list from items the view model builds. If
 * RestartUAController reports a pending restart, it clears that state, triggers the master FAB
 * action and navigates to preview or edit according to the stored restart mode.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsAdapter
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

class CourseDataObserver(
    private val fragment: CourseDetailsFragment,
    private val adapter: DetailsAdapter
) : Observer<CourseData?> {

    override fun onChanged(data: CourseData?) {
        data?.also {
            fragment.courseData = it
            fragment.updateToolbar(it.name)
            adapter.submitList(fragment.viewModel.getItemListFromCourseData(it))
            if (RestartUAController.shouldRestartUnityActivity(fragment.requireContext())) {
                RestartUAController.disableNewCourseIsSaved(fragment.requireContext())
                fragment.viewModel.doMasterFabPressed()
                if (RestartUAController.isTheRestartModePreview(fragment.requireContext())) {
                    // courseData was assigned from this emission above, so the non-null assertion
                    // holds here and below.
                    fragment.viewModel.doNavigateToPreview(fragment.courseData!!)
                } else {
                    fragment.viewModel.doNavigateToEditCourse(fragment.courseData!!)
                }
            }
        }
    }
}
