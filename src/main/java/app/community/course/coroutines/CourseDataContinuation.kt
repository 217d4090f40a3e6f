/*
 * Wraps the courses view model's course-data fetch as a suspend callable object and always passes
 * false.
 */
package app.community.course.coroutines

import com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCoursesViewModel

class CourseDataContinuation(private val viewModel : CommunityCoursesViewModel) {

    suspend operator fun invoke() = viewModel.getCourseData(false)
}
