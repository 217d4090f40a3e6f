/*
 * Supplies the navigation action from the join screen to the insert-email screen as NavDirections
 * that carry only the action id and no arguments.
 */
package com.elbelix.apps.agility3d.courses.community.ui.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elbelix.apps.agility3d.R

public class JoinCommunityFragmentDirections private constructor() {
  public companion object {
    public fun actionJoinCommunityFragmentToInsertEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_joinCommunityFragment_to_insertEmailFragment)
  }
}
