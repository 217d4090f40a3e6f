/*
 * Builds the user profile screen. It inflates the data-bound layout and creates a view model from
 * the application, a new Auth and a remote repository. It also fills a list adapter from the view
 * model's profile list. The view model must be assigned before the navigation controller is built,
 * and the binding must be inflated before the adapter is attached, because each later step reads
 * the earlier one.
 */
package com.elbelix.apps.agility3d.userprofile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil.inflate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.userprofile.bindings.AdapterListObserver
import app.userprofile.bindings.NavigationLambda

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.signin.Auth
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.databinding.FragmentUserProfileBinding
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryFactory
import com.elbelix.apps.agility3d.userprofile.list.UserProfileAdapter
import com.elbelix.apps.agility3d.userprofile.list.UserProfileListener
import com.elbelix.apps.agility3d.userprofile.ui.controllers.ProfileNavigationController
import com.elbelix.apps.agility3d.userprofile.viewmodels.UserProfileViewModel
import com.elbelix.apps.agility3d.userprofile.viewmodels.factories.UserProfileViewModelFactory

class UserProfileFragment : Fragment() {

    /**
     * Assigned as the first step of onCreateView; every later line in that method reads the
     * binding through this delegate.
     */
    var binding by AutoClearedValue<FragmentUserProfileBinding>()

    lateinit var viewModel: UserProfileViewModel
    lateinit var navigationController: ProfileNavigationController

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = inflate(inflater,
            R.layout.fragment_user_profile, container, false)

        //obtain Application from activity since this is fragment
        val application = requireActivity().application
        val auth = Auth()
        val repository = RemoteRepositoryFactory.buildRepository()
        val factory = UserProfileViewModelFactory(application, auth, repository)

        // ViewModelProvider scoped to this fragment returns the existing instance when one is
        // stored, so the factory, and the view model's init that builds the list, runs only when
        // no instance exists yet.
        viewModel = ViewModelProvider(this, factory)
            .get(UserProfileViewModel::class.java)
        // The controller receives the view model, so this line must follow the assignment above or
        // the lateinit read throws.
        navigationController = ProfileNavigationController(this, requireContext(), viewModel)

        // list item clicks are forwarded to the navigation controller
        val listener = UserProfileListener(NavigationLambda(this))
        val adapter = UserProfileAdapter(listener)

        binding.recyclerView.adapter = adapter

        // Because the list is already set in the view model's init, this observer gets the current
        // list as soon as the view lifecycle becomes active, and observation stops when the view
        // is destroyed.
        viewModel.userProfileListData.observe(viewLifecycleOwner,
                AdapterListObserver(adapter))

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData values referenced in the layout would not update the
        // bound views.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
