/*
 * Reacts to community course data loaded for the details screen. It stores the converted course on
 * the fragment, stops the loading wheel, sets the toolbar title and fills the adapter, in that
 * order. It may then go straight into preview or simulation. A null emission is ignored, so the
 * screen keeps whatever it showed before.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.courses.community.data.community.toCourseData
import com.elbelix.apps.agility3d.courses.community.lists.details.CommunityCourseDetailsAdapter
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCourseDetailsFragment
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.CommunityCourseData

class CourseDetailsDataObserver(
    private val fragment: CommunityCourseDetailsFragment,
    private val adapter: CommunityCourseDetailsAdapter
) : Observer<CommunityCourseData?> {

    override fun onChanged(courseData: CommunityCourseData?) {
        courseData?.let {
            // This is stored before the restart branch below, which reads it back with !!. The id
            // passed is a fixed string, not one taken from the data.
            fragment.courseData = courseData.toCourseData("za_unique_id")
            fragment.viewModel.hideLoadingWheel()
            fragment.updateToolbar(courseData.name)
            adapter.submitList(fragment.viewModel.getItemListFromCourseData(courseData))
            val context = fragment.requireContext()
            // On a restart, disableNewCourseIsSaved runs before any navigation, and the master FAB
            // is pressed through the view model. The restart mode then picks preview, and anything
            // else falls to simulate.
            if (RestartUAController.shouldRestartUnityActivity(context)) {
                RestartUAController.disableNewCourseIsSaved(context)
                fragment.viewModel.doMasterFabPressed()
                if(RestartUAController.isTheRestartModePreview(context)) {
                    fragment.viewModel.doNavigateToPreview(fragment.courseData!!)
                } else {
                    fragment.viewModel.doNavigateToSimulate(fragment.courseData!!)
                }
            }
        }
    }
}
