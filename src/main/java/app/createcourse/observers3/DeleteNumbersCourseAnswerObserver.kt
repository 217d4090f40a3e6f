/*
 * Consumes a saved-course answer string. It marks the answer received on the module view model,
 * then stores it for the course id and adds it to the course data, but only when a course id
 * exists.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.DeleteObstacleNumbersFragment

class DeleteNumbersCourseAnswerObserver(private  val fragment: DeleteObstacleNumbersFragment): Observer<String> {
    override fun onChanged(savedAnswer: String?) {
        savedAnswer?.let {
            fragment.moduleViewModel.onSaveCourseAnswerReceivedDone()

            // Without a course id the answer is still acknowledged but is neither stored nor
            // added.
            fragment.moduleViewModel.courseId?.let { courseId ->
                fragment.viewModel.saveCourseAnswerReceived(it, courseId)
                fragment.moduleViewModel.addCourseData(it)
            }
        }
    }
}
