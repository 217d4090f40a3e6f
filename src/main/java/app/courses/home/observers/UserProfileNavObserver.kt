/*
 * Opens the user profile screen for a result whenever the view model emits any non-null value,
 * false included, acknowledging the request first.
 */
package app.courses.home.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.userprofile.ui.UserProfileActivity

class UserProfileNavObserver(private val activity: CoursesActivity) : Observer<Any?> {
    override fun onChanged(navigateToUserProfile: Any?) {
        val result = navigateToUserProfile as Boolean?
        if (result != null) {
            activity.viewModel.onNavigateToUserProfileDone()
            val intent = Intent(activity, UserProfileActivity::class.java)
            // Request code 1 marks this launch when its result returns to the activity's
            // onActivityResult.
            activity.startActivityForResult(intent, 1)
        }
    }
}
