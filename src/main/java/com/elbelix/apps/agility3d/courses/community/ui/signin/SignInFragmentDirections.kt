/*
 * Supplies the navigation action from the sign-in screen to the join screen as argument-free
 * NavDirections; the private constructor leaves only the companion factory.
 */
package com.elbelix.apps.agility3d.courses.community.ui.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elbelix.apps.agility3d.R

public class SignInFragmentDirections private constructor() {
  public companion object {
    public fun actionSignInFragmentToJoinCommunityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_joinCommunityFragment)
  }
}
