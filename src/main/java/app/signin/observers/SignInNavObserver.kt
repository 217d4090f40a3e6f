/*
 * Moves from the sign-in screen to the join-community screen whenever the sign-in flag holds any
 * non-null value, false included, after acknowledging it with onSignInButtonPressDone.
 */
package app.signin.observers

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.courses.community.ui.signin.SignInFragment
import com.elbelix.apps.agility3d.courses.community.ui.signin.SignInFragmentDirections

class SignInNavObserver(private val fragment: SignInFragment): Observer<Boolean?> {
    override fun onChanged(isSignInPressed: Boolean?) {
        if (isSignInPressed != null) {
            fragment.viewModel.onSignInButtonPressDone()

            val screenNavigationAction = SignInFragmentDirections.actionSignInFragmentToJoinCommunityFragment()
            // Uses the nav controller found from the fragment's view, which view!! requires to be
            // non-null at this point.
            fragment.view!!.findNavController().navigate(screenNavigationAction)
        }
    }
}
