/*
 * Returns whatever the view model's repository gives back for the given course id.
 */
package app.createcourse.coroutines

import com.elbelix.apps.agility3d.createcourse.viewmodels.CourseEditViewModel

suspend fun CourseEditLoadCourse(viewModel: CourseEditViewModel,courseId : String) =
    viewModel.repository.getCourse(courseId)
