/*
 * Does the same getCourse lookup by course id, but through the course details view model.
 */
package app.courses.jobs

import com.elbelix.apps.agility3d.courses.home.viewmodels.CourseDetailsViewModel

class FetchCourseDetails(val viewModel: CourseDetailsViewModel, val courseId: String) {

    suspend operator fun invoke() = viewModel.repository.getCourse(courseId)
}
