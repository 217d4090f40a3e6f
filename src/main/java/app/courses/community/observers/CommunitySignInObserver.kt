/*
 * Chooses the community fragment's navigation graph from the sign-in check. Once the check is
 * marked done, signed-in users get the community graph and everyone else gets the sign-in graph.
 */
package app.courses.community.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.community.ui.BaseCommunityFragment

internal class CommunitySignInObserver(private val fragment: BaseCommunityFragment): Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value != null) {
            fragment.viewModel.onCheckIfUserIsSignedInDone()

            if (value) {
                fragment.setNavGraph(R.navigation.navigation_community)
            } else {
                fragment.setNavGraph(R.navigation.navigation_sign_in)
            }
        }
    }
}
