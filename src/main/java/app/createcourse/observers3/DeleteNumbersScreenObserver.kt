/*
 * Passes every change to the edit view model, including null, to record whether the user is on the
 * delete-numbers screen.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CourseEditFragment

class DeleteNumbersScreenObserver(
        private val fragment: CourseEditFragment
) : Observer<Boolean> {
    override fun onChanged(key: Boolean?) {
        fragment.viewModel.establishIfUserIsInDeleteNumbersScreen(key)
    }

}
