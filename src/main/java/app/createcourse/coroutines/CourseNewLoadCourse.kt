/*
 * Returns whatever the new-course view model's repository gives back for the given course id.
 */
package app.createcourse.coroutines

import com.elbelix.apps.agility3d.createcourse.viewmodels.CourseNewViewModel

suspend fun CourseNewLoadCourse(viewModel: CourseNewViewModel,courseId : String) =
    viewModel.repository.getCourse(courseId)
