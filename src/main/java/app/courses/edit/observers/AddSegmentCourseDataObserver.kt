package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.AddSegmentFragment
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

/**
 * Observes and handles course data updates in the AddSegmentFragment.
 *
 * When course data is loaded, it sets up the segment data
 * by delegating to the view model's setupInitialSegmentData method.
 *
 * @param fragment The parent fragment containing the add segment view
 */
class AddSegmentCourseDataObserver(private val fragment: AddSegmentFragment) : Observer<CourseData?> {
    /**
     * Called when course data is updated.
     *
     * @param courseData The updated course data object, or null if no data exists
     */
    override fun onChanged(courseData: CourseData?) {
        // Null course data is ignored; segment setup waits for a loaded course.
        courseData?.let {
            // The view model receives the value from getCourseData(), not the CourseData object
            // itself.
            fragment.viewModel.setupInitialSegmentData(courseData.courseData)
        }
    }
}
