/*
 * Inflates the home tab's data-bound layout and answers BaseFragmentContract back-navigation
 * queries through the activity's courses_nav_host_fragment controller. Both queries need the
 * fragment attached to an activity.
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.courses.navigation.ui.BaseFragmentContract
import com.elbelix.apps.agility3d.databinding.FragmentBaseHomeBinding

class BaseHomeFragment : Fragment(), BaseFragmentContract {

    private var binding by AutoClearedValue<FragmentBaseHomeBinding>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_home, container, false)
        // Lets bound expressions that observe LiveData follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun destinationIsRoot(): Boolean{
        val navController = requireActivity().findNavController(R.id.courses_nav_host_fragment)

        // Compares destination ids, so this is true only at the graph's start destination, and
        // false when there is no current destination.
        val rootDestination = navController.graph.startDestination
        val currentDestination = navController.currentDestination?.id

        return rootDestination == currentDestination
    }

    /**
     * Inverts navigateUp's result, so this returns true when the controller could not navigate up.
     */
    override fun navigateUp() =
            !requireActivity().findNavController(R.id.courses_nav_host_fragment).navigateUp()

    companion object

}
