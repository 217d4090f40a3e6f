/*
 * Shows the list of obstacles the user can add to a course, and all of its work happens in
 * onCreateView. It inflates a data-bound layout and gets a view model scoped to this fragment plus
 * the module view model shared through the activity. It then marks the add-obstacle screen as
 * current through RestartUAController and asks the module view model to switch the toolbar to this
 * screen's title. Finally it fills the list, where each item's clicks pass through
 * ObstacleItemListener to an AddObstacleSelectHandler that holds this fragment.
 */
package com.elbelix.apps.agility3d.createcourse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.createcourse.observers3.AddObstacleSelectHandler

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.createcourse.communication.CommunicationBridge
import com.elbelix.apps.agility3d.createcourse.data.ObstacleItemDataProvider
import com.elbelix.apps.agility3d.createcourse.lists.addobstacles.ObstacleItemListener
import com.elbelix.apps.agility3d.createcourse.lists.addobstacles.ObstaclesAdapter
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController
import com.elbelix.apps.agility3d.createcourse.viewmodels.AddObstacleViewModel
import com.elbelix.apps.agility3d.createcourse.viewmodels.CreateCourseModuleViewModel
import com.elbelix.apps.agility3d.createcourse.viewmodels.factories.AddObstacleViewModelFactory
import com.elbelix.apps.agility3d.createcourse.viewmodels.factories.CreateCourseViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentAddObstacleBinding

class AddObstacleFragment : Fragment() {

    /**
     * The AutoClearedValue delegate holds the binding, so it must be assigned in onCreateView
     * before anything reads it.
     */
    private var binding: FragmentAddObstacleBinding by AutoClearedValue()
    /**
     * One bridge per fragment instance, handed to both view model factories below.
     */
    private val communicationBridge = CommunicationBridge()

    lateinit var addObstacleViewModel: AddObstacleViewModel
    lateinit var moduleViewModel: CreateCourseModuleViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_obstacle, container, false)
        val factory =
            AddObstacleViewModelFactory(
                communicationBridge,
                requireActivity().application
            )
        // Scoped to this fragment, so the view model lasts as long as the fragment and is created
        // once, through the factory.
        addObstacleViewModel = ViewModelProvider(this, factory).get(AddObstacleViewModel::class.java)
        // Scoped to the activity, so every fragment asking the activity gets the same instance;
        // this factory and its bridge are used only if the activity has none yet.
        moduleViewModel = ViewModelProvider(
            requireActivity(),
            CreateCourseViewModelFactory(
                communicationBridge,
                requireActivity().application
            )
        ).get(CreateCourseModuleViewModel::class.java)

        // remember that we are on the add obstacle screen
        RestartUAController.enableShouldNavigateToAddObstacleFragment(requireContext())

        // sending to Android toolbar my current state to switch to
        moduleViewModel.changeToolbarContent(
            ToolbarController.TargetScreen.ADD_OBSTACLE,
            getString(R.string.add_obstacle_title)
        )

        // populating our list with obstacles
        val obstacleItems = ObstacleItemDataProvider.obstacles(requireContext())
        val obstacleHandler = AddObstacleSelectHandler(this)
        val adapter = ObstaclesAdapter(obstacleItems, ObstacleItemListener(obstacleHandler))
        // Setting the adapter is what makes the list show the items.
        binding.obstaclesRv.adapter = adapter
        return binding.root
    }
}
