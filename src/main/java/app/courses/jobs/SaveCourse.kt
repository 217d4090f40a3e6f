/*
 * Suspending job that hands one CourseData value to the view model repository's saveCourse; invoke
 * returns Unit rather than any result.
 */
package app.courses.jobs

import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesViewModel
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

class SaveCourse(val viewModel: CoursesViewModel, val course: CourseData) {

    suspend operator fun invoke() {
        viewModel.repository.saveCourse(course)
    }
}
