/*
 * Looks up a course by id with getCourse on the segment details view model's repository.
 */
package app.courses.jobs

import com.elbelix.apps.agility3d.courses.home.viewmodels.SegmentDetailsViewModel

class FetchCourseForSegment(val viewModel: SegmentDetailsViewModel, val courseId: String) {

    suspend operator fun invoke() = viewModel.repository.getCourse(courseId)
}
