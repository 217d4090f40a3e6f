/*
 * Opens a segment in the 3D editor in preview mode when the segment details view model emits
 * course data. Before navigating, it passes true and the segment's course data to
 * RestartUAController to record preview as the restart mode, which SegmentListObserver later reads
 * to pick between preview and simulation on an automatic restart. It then navigates with the
 * course data, the course id from the arguments and the segment size, and tells the view model
 * navigation is done.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SegmentDetailsFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SegmentDetailsFragmentDirections
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

internal class PreviewSegmentObserver(
    private val fragment: SegmentDetailsFragment
): Observer<CourseData?> {

    override fun onChanged(segmentCourseData: CourseData?) {
        segmentCourseData?.let {
       
            // Throws if the fragment is not attached to a context.
            val context = fragment.context!!
        
            // establish the running mode
            RestartUAController.establishIfTheRestartModeIsPreview(
                context,
                true,
                segmentCourseData.courseData
            )
        
            // navigate to segment in the 3D editor
            val directions = SegmentDetailsFragmentDirections.actionSegmentDetailsFragmentToCreateCourseActivity(
                CoursePresentationType.PREVIEW,
                segmentCourseData.courseData,
                fragment.args.courseId,
                segmentCourseData.size
            )
            fragment.view!!.findNavController().navigate(directions)
            fragment.viewModel.onNavigateToPreviewSegmentDone()
        }
    }

}
