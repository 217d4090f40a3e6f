/*
 * Opens a segment in the 3D editor in SEGMENT presentation when the view model emits course data
 * for simulation. It first passes false and the course data to RestartUAController so the stored
 * restart mode is not preview, which makes SegmentListObserver send an automatic restart back to
 * simulation. It then navigates with the course data, the course id from the arguments and the
 * segment size, and reports the navigation as done.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SegmentDetailsFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SegmentDetailsFragmentDirections
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

internal class SimulateSegmentObserver(
    private val fragment: SegmentDetailsFragment
): Observer<CourseData?> {

    override fun onChanged(segmentCourseData: CourseData?) {
        segmentCourseData?.let {
        
            // Throws if the fragment is not attached to a context.
            val context = fragment.context!!
        
            // establish the running mode
            RestartUAController.establishIfTheRestartModeIsPreview(
                context,
                false,
                segmentCourseData.courseData
            )
        
            // navigate to segment in the 3D editor
            val directions = SegmentDetailsFragmentDirections.actionSegmentDetailsFragmentToCreateCourseActivity(
                CoursePresentationType.SEGMENT,
                segmentCourseData.courseData,
                fragment.args.courseId,
                segmentCourseData.size
            )
            fragment.view!!.findNavController().navigate(directions)
            fragment.viewModel.onNavigateToSimulateSegmentDone()
        }
    }

}
