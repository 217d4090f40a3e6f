/*
 * Click listener that forwards any click on its view to the profile activity's back handling.
 */
package app.userprofile.listeners

import android.view.View
import com.elbelix.apps.agility3d.userprofile.ui.UserProfileActivity

class UserProfileBackListener(private val activity : UserProfileActivity): View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onBackPressed()
    }

}
