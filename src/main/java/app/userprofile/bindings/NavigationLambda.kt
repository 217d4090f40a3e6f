/*
 * Wraps a user profile fragment as a function, so each invocation passes the given item data to
 * the fragment's navigation controller.
 */
package app.userprofile.bindings

import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData
import com.elbelix.apps.agility3d.userprofile.ui.fragments.UserProfileFragment

class NavigationLambda(private val fragment: UserProfileFragment) : (UserProfileItemData) -> Unit {
    override fun invoke(data: UserProfileItemData) {
        // The controller is read from the fragment on every call, not captured once at
        // construction.
        fragment.navigationController.handleNavigation(data)
    }
}
