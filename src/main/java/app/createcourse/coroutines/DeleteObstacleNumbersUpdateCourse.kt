/*
 * Passes the course, after its obstacle numbers are edited, to the deletion view model's
 * repository update call and returns that call's result unchanged.
 */
package app.createcourse.coroutines

import com.elbelix.apps.agility3d.createcourse.viewmodels.DeleteObstacleNumbersViewModel
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

suspend fun DeleteObstacleNumbersUpdateCourse(viewModel : DeleteObstacleNumbersViewModel, course : CourseData) =
    viewModel.repository.updateCourse(course)
