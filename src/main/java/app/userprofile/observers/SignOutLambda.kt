/*
 * Callback that asks the view model to sign out; DeleteUserLambda uses it as the last step of the
 * account deletion chain.
 */
package app.userprofile.observers

import com.elbelix.apps.agility3d.userprofile.ui.controllers.ProfileNavigationController

class SignOutLambda(private val controller: ProfileNavigationController) : () -> Unit {

    override fun invoke() {
        controller.viewModel.doSignOut()
    }

}
