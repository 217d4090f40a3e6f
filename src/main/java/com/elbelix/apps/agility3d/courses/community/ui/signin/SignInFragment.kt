/*
 * Builds the community sign-in screen. It inflates the data-bound layout, takes a fragment-scoped
 * SignInViewModel and the activity-scoped CoursesModuleViewModel, and sets the shared toolbar to
 * the community tab with the community title. Sign-in button events go to an observer that
 * receives this fragment.
 */
package com.elbelix.apps.agility3d.courses.community.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil.inflate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.signin.observers.SignInNavObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.SignInViewModel
import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.factories.SignInViewModelFactory
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetCommunityFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentSignInBinding

class SignInFragment : Fragment() {

    /**
     * Assigned first in onCreateView, since the lifecycle owner and view model are set on it at
     * the end.
     */
    private var binding by AutoClearedValue<FragmentSignInBinding>()
    lateinit var viewModel : SignInViewModel
    lateinit var moduleViewModel : CoursesModuleViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflate(inflater, R.layout.fragment_sign_in,
            container, false)
        // Fragment-scoped, so it lives as long as this fragment; activity!! throws if the fragment
        // is detached.
        viewModel = activity!!.run {
            ViewModelProviders.of(this@SignInFragment,SignInViewModelFactory(application)).get(SignInViewModel::class.java)
        }
        // Activity-scoped, so this is the instance the activity's other fragments share, which is
        // why the toolbar call below goes through it.
        moduleViewModel = activity!!.run {
            ViewModelProviders.of(activity!!, CoursesModuleViewModelFactory(application))
                .get(CoursesModuleViewModel::class.java)
        }
        moduleViewModel.changeToolbarContent(
            TargetCommunityFragment.SIGN_IN_FRAGMENT,
            getString(R.string.community),
            TargetTab.COMMUNITY_TAB
        )
        // Tied to the view's lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.signInButtonPress.observe(viewLifecycleOwner,SignInNavObserver(this))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
