/*
 * Moves from the join-community screen to the email entry screen whenever the join flag holds any
 * non-null value, false included.
 */
package app.signin.observers

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.courses.community.ui.signin.JoinCommunityFragment
import com.elbelix.apps.agility3d.courses.community.ui.signin.JoinCommunityFragmentDirections

class JoinCommunityNavObserver(private val fragment: JoinCommunityFragment): Observer<Boolean?> {
    override fun onChanged(isJoinPressed: Boolean?) {
        if (isJoinPressed != null) {
            // The flag is acknowledged before navigating. view!! below requires the fragment's
            // view to still exist.
            fragment.viewModel.onJoinButtonPressDone()

            val screenNavigationAction = JoinCommunityFragmentDirections.actionJoinCommunityFragmentToInsertEmailFragment()
            fragment.view!!.findNavController().navigate(screenNavigationAction)
        }
    }
}
