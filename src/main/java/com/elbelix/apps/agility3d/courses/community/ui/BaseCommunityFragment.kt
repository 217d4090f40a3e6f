/*
 * Hosts the community section. When the view is created, it inflates the layout, gets a view model
 * scoped to this fragment and one shared with the activity, and sets the toolbar to the community
 * title and tab. It then observes the sign-in state and asks for a check. setNavGraph hides the
 * loader and installs a navigation graph. Until that call, navController is null and both
 * back-navigation methods return true.
 */
package com.elbelix.apps.agility3d.courses.community.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.courses.community.observers.CommunitySignInObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.signin.Auth
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.courses.community.viewmodels.BaseCommunityViewModel
import com.elbelix.apps.agility3d.courses.community.viewmodels.BaseCommunityViewModelFactory
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetCommunityFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.courses.navigation.ui.BaseFragmentContract
import com.elbelix.apps.agility3d.databinding.FragmentBaseCommunityBinding

class BaseCommunityFragment: Fragment(), BaseFragmentContract {

    //---------------------------------------------------------------------------------------------
    // Properties
    //---------------------------------------------------------------------------------------------
    private var binding by AutoClearedValue<FragmentBaseCommunityBinding>()
    lateinit var moduleViewModel: CoursesModuleViewModel
    lateinit var viewModel: BaseCommunityViewModel
    /**
     * This instance reaches the view model only when the factory first creates it. Later calls to
     * get return the existing view model, so a fresh Auth is not used there.
     */
    val auth = Auth()
    /**
     * Stays null until setNavGraph runs.
     */
    var navController: NavController? = null

    //---------------------------------------------------------------------------------------------
    // Lifecycle Methods
    //---------------------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_community, container, false)
        // Scoped to this fragment, so it is cleared when the fragment is destroyed.
        viewModel = ViewModelProvider(
            this,
            BaseCommunityViewModelFactory(requireActivity().application, auth)
        ).get(BaseCommunityViewModel::class.java)
        // Scoped to the activity, so other fragments of the same activity get this same instance.
        moduleViewModel = ViewModelProvider(
            requireActivity(),
            CoursesModuleViewModelFactory(requireActivity().application)
        ).get(CoursesModuleViewModel::class.java)
        moduleViewModel.changeToolbarContent(
            TargetCommunityFragment.COMMUNITY_FRAGMENT,
            getString(R.string.community),
            TargetTab.COMMUNITY_TAB
        )
        // Tied to the view lifecycle, so the observer stops when the view is destroyed. It is
        // registered before the check so the result reaches it.
        viewModel.userIsSignedIn.observe(viewLifecycleOwner, CommunitySignInObserver(this))
        viewModel.checkIfUserIsSignedIn()
        // Lets binding expressions that read LiveData update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    //---------------------------------------------------------------------------------------------
    // Interface Methods
    //---------------------------------------------------------------------------------------------
    override fun navigateUp(): Boolean {
        // A null controller counts as being at the root.
        val navController = navController ?: return true
        // This is the opposite of NavController.navigateUp. Example: at the start destination,
        // navigateUp returns false, so this returns true.
        return !navController.navigateUp()
    }

    override fun destinationIsRoot(): Boolean {
        val navController = navController ?: return true
        // True when the current destination is the graph's start destination, and also when no
        // controller is set.
        return (navController.graph.startDestination == navController.currentDestination?.id)
    }

    //---------------------------------------------------------------------------------------------
    // Public Methods
    //---------------------------------------------------------------------------------------------
    fun setNavGraph(navGraphId: Int) {
        // binding can be read only while the view exists, so this method must not run before
        // onCreateView or after the view is destroyed.
        binding.loaderWheel.visibility = View.GONE
        // Looks up the controller by the nav host's id in the activity's view hierarchy.
        val navHostFragment = requireActivity().findNavController(
            R.id.community_nav_host_fragment
        )
        // Setting the graph also navigates to its start destination, replacing any earlier graph.
        navHostFragment.setGraph(navGraphId)
        navController = navHostFragment
    }

    companion object
}
