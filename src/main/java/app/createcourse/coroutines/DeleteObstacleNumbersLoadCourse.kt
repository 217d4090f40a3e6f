/*
 * Returns whatever the obstacle-number deletion view model's repository gives back for the given
 * course id.
 */
package app.createcourse.coroutines

import com.elbelix.apps.agility3d.createcourse.viewmodels.DeleteObstacleNumbersViewModel

suspend fun DeleteObstacleNumbersLoadCourse(viewModel: DeleteObstacleNumbersViewModel,courseId : String) =
    viewModel.repository.getCourse(courseId)
