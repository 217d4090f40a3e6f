/*
 * Feeds segment course data from the view model into the view model's own processing and into the
 * list adapter, with items built from the fragment's first index, last index and segment id
 * arguments. When RestartUAController says the Unity activity should be restarted, it clears the
 * new-course-saved flag, presses the master FAB, and reopens the segment in preview or simulation
 * depending on the restart mode stored by the preview and simulate observers.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentDetailsAdapter
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SegmentDetailsFragment
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

internal class SegmentListObserver(
    private val fragment: SegmentDetailsFragment,
    private val adapter: SegmentDetailsAdapter
): Observer<CourseData?> {

    override fun onChanged(data: CourseData?) {
        data?.let {
            fragment.viewModel.processSegmentCourseData(data)

            val context = fragment.context!!
            adapter.submitList(
                fragment.segmentListBuilder.getItemListFromCourseData(
                    context,
                    data,
                    fragment.args.firstIndex,
                    fragment.args.lastIndex,
                    fragment.args.segmentId
                )
            )
        
            if (RestartUAController.shouldRestartUnityActivity(context)) {

                // reset the new-course-saved flag
                RestartUAController.disableNewCourseIsSaved(context)

                fragment.viewModel.doMasterFabPressed()

                if (RestartUAController.isTheRestartModePreview(context)) {
                    // Both branches pass the view model's stored segment data, not the emitted
                    // value.
                    fragment.viewModel.doNavigateToPreviewSegment(fragment.viewModel.segmentCourseData)
                } else {
                    fragment.viewModel.doNavigateToSimulateSegment(fragment.viewModel.segmentCourseData)
                }
            }
        }
    }

}
