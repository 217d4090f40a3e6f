/*
 * Consumes the privilege-established signal. Any non-null value is acknowledged on
 * PremiumFeaturesGate, and only true asks the view model to refresh the user's privilege status.
 */
package app.courses.home.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate

class PremiumPrivilegeObserver(private val activity: CoursesActivity) : Observer<Any?> {
    override fun onChanged(userPrivilegeEstablished: Any?) {
        val result = userPrivilegeEstablished as Boolean?
        if (result != null) {
            PremiumFeaturesGate.onUserPrivilegeEstablishedDone()
            if (result == true) {
                activity.viewModel.doUpdateUserPrivilegeStatus()
            }
        }
    }
}
