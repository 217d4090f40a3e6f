/*
 * Stores the given course through the view model's repository save call; the function returns
 * Unit, dropping any result that call gives.
 */
package app.createcourse.coroutines

import com.elbelix.apps.agility3d.createcourse.viewmodels.CourseNewViewModel
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

suspend fun CourseNewSaveCourse(viewModel: CourseNewViewModel, course : CourseData) {
    viewModel.repository.saveCourse(course)
}
