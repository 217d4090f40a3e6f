/*
 * The course editing screen. It embeds the 3D view and builds its view model with a local
 * repository. It then sends the module's course data to the 3D side and sets up toolbar and save
 * handling through CUFFController, the bottom bar through the base helpers, and the delete-numbers
 * and position-number observers. It binds the view model to the layout. onResume presses the FAB
 * again when the add-obstacle flag is set.
 */
package com.elbelix.apps.agility3d.createcourse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.createcourse.observers3.CourseEditSaveObserver
import app.createcourse.observers3.DeleteNumbersScreenObserver

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.createcourse.communication.CommunicationBridge
import com.elbelix.apps.agility3d.createcourse.ui.controllers.CUFFController
import com.elbelix.apps.agility3d.createcourse.viewmodels.CourseEditViewModel
import com.elbelix.apps.agility3d.createcourse.viewmodels.factories.CourseEditViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentCourseEditBinding
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory

import kotlinx.coroutines.DelicateCoroutinesApi

@DelicateCoroutinesApi
class CourseEditFragment : BaseBottomBarFragment() {

    private var binding: FragmentCourseEditBinding by AutoClearedValue()
    private var communicationBridge = CommunicationBridge()

    lateinit var viewModel: CourseEditViewModel
    private lateinit var cuffController: CUFFController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_course_edit, container, false)

        // attach unity player, to display 3D
        attachUnityPlayer(binding.unityPlayerLayout)

        // The repository is built anew each time the view is created and is passed only to the
        // factory.
        val repository = RepositoryFactory.buildRepository(requireContext())
        val factory =
            CourseEditViewModelFactory(
                communicationBridge,
                repository,
                requireActivity().application
            )
        viewModel = ViewModelProvider(this, factory).get(CourseEditViewModel::class.java)

        // Must run before the next call reads moduleViewModel and before the bottom bar reads its
        // simulation state.
        initModuleViewModel()
        // When the module has no course yet, an empty string and "50+50" are sent instead.
        viewModel.setupInitialUnityState(
            courseData = moduleViewModel.courseData ?: "",
            courseSize = moduleViewModel.courseSize ?: "50+50"
        )
        // Sets the restart flag each time this view is created.
        RestartUAController.enableShouldRestartUnityActivity(requireContext())

        // setup and observe Edit course name/save course states
        cuffController = CUFFController(this, viewModel, moduleViewModel)
        cuffController.setupToolbar(requireContext(), binding.fab)

        // setup and observe bottom bars state
        bindFabToEditState(viewModel, binding.fab)
        // The FAB is bound first, so the edit-obstacles switch is requested before the tab
        // observers attach. The first list holds the three main tabs and the second the stop and
        // pause buttons.
        observeBottomBarStates(viewModel,
            listOf(binding.bottomBar.editObstaclesBtn, binding.bottomBar.editPathsBtn, binding.bottomBar.simulateBtn),
            listOf(binding.bottomBar.stopSimulation, binding.bottomBar.pauseSimulation)
        )

        // setup and observe Edit course name/save course states
        moduleViewModel.saveCourseAnswerReceived.observe(viewLifecycleOwner, CourseEditSaveObserver(this))
        // Save handling is split: the observer above reacts to the module's save answer, and this
        // call adds CUFFController's own save observing.
        cuffController.observeSaveState()
        moduleViewModel.isInDeleteNumbersScreen.observe(
            viewLifecycleOwner,
            DeleteNumbersScreenObserver(this)
        )

        // Shows the selected position number in pathNumberTv.
        cuffController.observeSelectPositionNumber(binding, binding.pathNumberTv, requireContext())

        // Lets layout expressions read the view model, and the lifecycle owner lets bound
        // observable values refresh the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // returning from AddObstacle fragment
        if (RestartUAController.shouldNavigateToAddObstacleFragment(requireContext())) {
            // AddObstacleFragment sets this flag when it is shown, so coming back here with it set
            // repeats a FAB press. onResume follows onCreateView, so viewModel is already set.
            viewModel.doFabPress()
        }
    }
}
