/*
 * Sets the view model's courseSavedState value to true, so observers of it see the course as
 * saved.
 */
package app.createcourse.coroutines

import com.elbelix.apps.agility3d.createcourse.viewmodels.CourseEditViewModel

suspend fun CourseEditMarkReady(viewModel: CourseEditViewModel) {
    viewModel.courseSavedState.value = true
}
