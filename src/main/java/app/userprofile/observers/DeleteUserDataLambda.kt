/*
 * Deletes the signed-in user's data by email through the view model, passing DeleteUserLambda as
 * the follow-up callback.
 */
package app.userprofile.observers

import com.elbelix.apps.agility3d.userprofile.ui.controllers.ProfileNavigationController

class DeleteUserDataLambda(private val controller: ProfileNavigationController) : () -> Unit {

    override fun invoke() {
        controller.viewModel.deleteUserData(controller.auth.userEmail(), DeleteUserLambda(controller))
    }

}
