/*
 * Maps the index of a pressed mini FAB to a view model navigation request, then acknowledges the
 * press. Indices 0 and 1 request segment editing with segment id 0L, named either empty or with
 * the add-segment string. Indices 2 and 3 request course preview and course edit.
 */
package app.courses.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment

class MiniFabObserver(
    private val fragment: CourseDetailsFragment
) : Observer<Int?> {

    override fun onChanged(integer: Int?) {
        integer?.also {
            // Index of the pressed mini FAB
            when (it) {
                0 -> {
                    fragment.viewModel.doNavigateToEdit(Pair("", 0L))
                }
                1 -> {
                    fragment.viewModel.doNavigateToEdit(
                        Pair(fragment.getString(R.string.add_segment), 0L)
                    )
                }
                2 -> {
                    // courseData must already have been set by CourseDataObserver, or this
                    // assertion throws.
                    fragment.viewModel.doNavigateToPreview(fragment.courseData!!)
                }
                3 -> {
                    fragment.viewModel.doNavigateToEditCourse(fragment.courseData!!)
                }
            }
            // Any other index only reaches this acknowledgement.
            fragment.viewModel.onMiniFabPressDone()
        }
    }
}
