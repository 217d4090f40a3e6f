/*
 * Saves the course only when isInitialSave() is false, waits five seconds, then calls the view
 * model's autoSaveCourse.
 */
package app.createcourse.coroutines

import com.elbelix.apps.agility3d.createcourse.viewmodels.CourseNewViewModel
import kotlinx.coroutines.delay

suspend fun CourseNewAutoSave(viewModel: CourseNewViewModel) {
    if (!viewModel.isInitialSave())
        viewModel.saveCourse(false)
    // delay is cancellable, so cancelling the coroutine during the wait skips the autoSaveCourse
    // call.
    delay(5000)
    viewModel.autoSaveCourse()
}
