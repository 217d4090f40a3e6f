/*
 * Passes the edited course to the view model's repository update call and returns that call's
 * result unchanged.
 */
package app.createcourse.coroutines

import com.elbelix.apps.agility3d.createcourse.viewmodels.CourseEditViewModel
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

suspend fun CourseEditUpdateCourse(viewModel : CourseEditViewModel, course : CourseData) =
    viewModel.repository.updateCourse(course)
