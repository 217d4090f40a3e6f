/*
 * Suspending job that passes its course id to the view model repository's deleteCourse.
 */
package app.courses.jobs

import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesViewModel

class DeleteCourse(val viewModel: CoursesViewModel, val courseId: String) {

    suspend operator fun invoke() {
        viewModel.repository.deleteCourse(courseId)
    }
}
