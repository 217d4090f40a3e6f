/*
 * Deletes the auth user with the fragment's context and passes SignOutLambda as the follow-up;
 * requireContext throws if the fragment is detached.
 */
package app.userprofile.observers

import com.elbelix.apps.agility3d.userprofile.ui.controllers.ProfileNavigationController

class DeleteUserLambda(private val controller: ProfileNavigationController) : () -> Unit {

    override fun invoke() {
        controller.auth.deleteUser(controller.frag.requireContext(), SignOutLambda(controller))
    }

}
