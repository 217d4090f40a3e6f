/*
 * Handles the save answer for a new course while the first fragment is visible. A non-null script
 * is acknowledged first. On the initial save it is wrapped in a freshly built CourseData record;
 * otherwise it is sent as an update to the course already saved.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CourseNewFragment
import com.elbelix.apps.agility3d.repository.local.Repository
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import java.util.Date

class CourseNewSaveObserver(
        private val fragment: CourseNewFragment
) : Observer<String> {
    override fun onChanged(data: String?) {
        if (fragment.vm().firstFragmentIsVisible) {
            data?.let {
                fragment.vm().onSaveCourseAnswerReceivedDone()
                val script: String = data
                // The first save builds the record from a generated id, the default name and
                // creator strings, the current time in epoch milliseconds, a fixed 50m x 50m size
                // label, and empty lists and strings. Later saves send only the script.
                if (fragment.viewModel.isInitialSave()) {
                    val context = fragment.requireContext()
                    val newCourseId = Repository.generateCourseId(context)
                    val courseData = CourseData(
                            newCourseId,
                            fragment.requireContext().getString(R.string.new_course_default_name),
                            fragment.requireContext().getString(R.string.freyja),
                            Date().time,
                            0,
                            "50m x 50m",
                            script,
                            listOf(),
                            listOf(),
                            "",
                            "",
                            0L
                    )
                    fragment.viewModel.saveCourseAnswerReceived(
                            courseData
                    )
                    // Runs only on the initial save path, after the new record has been handed to
                    // the view model.
                    RestartUAController.enableNewCourseIsSaved(fragment.requireContext())
                } else {
                    fragment.viewModel.updateCourseAnswerReceived(script)
                }
            }
        }
    }

}
