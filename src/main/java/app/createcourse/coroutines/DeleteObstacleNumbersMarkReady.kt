/*
 * Sets the deletion view model's courseSaved value to true, so observers of it see the course as
 * saved.
 */
package app.createcourse.coroutines

import com.elbelix.apps.agility3d.createcourse.viewmodels.DeleteObstacleNumbersViewModel

suspend fun DeleteObstacleNumbersMarkReady(viewModel: DeleteObstacleNumbersViewModel) {
    viewModel.courseSaved.value = true
}
