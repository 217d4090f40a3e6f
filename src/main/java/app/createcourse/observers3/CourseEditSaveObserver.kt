/*
 * Saves the script of an existing course once the first fragment is visible and a non-null script
 * arrives.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CourseEditFragment

class CourseEditSaveObserver(
        private val fragment: CourseEditFragment) : Observer<String> {
    override fun onChanged(data: String?) {
        if (fragment.vm().firstFragmentIsVisible) {
            data?.let {
                fragment.vm().onSaveCourseAnswerReceivedDone()
                val script = data
                val courseId = fragment.vm().courseId
                // Without a course id the answer is still acknowledged, but nothing is saved and
                // no course data is added.
                courseId?.let {
                    fragment.viewModel.saveCourseAnswerReceived(script, courseId)
                    fragment.vm().addCourseData(script)
                }
            }
        }
    }

}
