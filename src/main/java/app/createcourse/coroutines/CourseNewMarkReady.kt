/*
 * Sets the new-course view model's courseSaved value to true, so observers of it see the course as
 * saved.
 */
package app.createcourse.coroutines

import com.elbelix.apps.agility3d.createcourse.viewmodels.CourseNewViewModel

suspend fun CourseNewMarkReady(viewModel: CourseNewViewModel) {
    viewModel.courseSaved.value = true
}
