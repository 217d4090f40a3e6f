/*
 * Suspending job that returns whatever the view model repository's getCourse gives for its course
 * id.
 */
package app.courses.jobs

import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesViewModel

class FetchCourse(val viewModel: CoursesViewModel, val courseId: String) {

    suspend operator fun invoke() = viewModel.repository.getCourse(courseId)
}
