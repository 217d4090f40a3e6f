/*
 * Builds the course-creation screen. It inflates the layout, places the Unity player in it and
 * creates CourseNewViewModel from a repository and a fresh CommunicationBridge. That view model
 * and the shared moduleViewModel then go to CUFFController and to the base-class helpers that
 * drive the toolbar, fab and bottom bar. initModuleViewModel runs before moduleViewModel is passed
 * on or observed. On resume, a stored flag can replay a fab press.
 */
package com.elbelix.apps.agility3d.createcourse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil.inflate
import androidx.lifecycle.ViewModelProvider
import app.createcourse.observers3.CourseNewSaveObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.createcourse.communication.CommunicationBridge
import com.elbelix.apps.agility3d.createcourse.ui.controllers.CUFFController
import com.elbelix.apps.agility3d.createcourse.viewmodels.CourseNewViewModel
import com.elbelix.apps.agility3d.createcourse.viewmodels.factories.CourseNewViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentCourseNewBinding
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory
import kotlinx.coroutines.DelicateCoroutinesApi

@DelicateCoroutinesApi
class CourseNewFragment() : BaseBottomBarFragment() {

    var binding: FragmentCourseNewBinding by AutoClearedValue<FragmentCourseNewBinding>()
    lateinit var viewModel: CourseNewViewModel
    private lateinit var cuffController: CUFFController

    /**
     * A new bridge is made with each fragment instance, but ViewModelProvider calls the factory
     * only when no CourseNewViewModel is stored for this fragment yet. A view model kept across
     * recreation therefore keeps the bridge it was built with.
     */
    private var communicationBridge = CommunicationBridge()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater,
            R.layout.fragment_course_new, container, false)

        attachUnityPlayer(binding.unityPlayerLayout)

        val repository : RepositoryContract = RepositoryFactory.buildRepository(requireContext())
        val viewModelFactory = CourseNewViewModelFactory(
            communicationBridge, repository, requireActivity().application)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CourseNewViewModel::class.java)

        initModuleViewModel()

        RestartUAController.enableShouldRestartUnityActivity(requireContext())

        cuffController = CUFFController(this, viewModel, moduleViewModel)
        cuffController.setupToolbar(requireContext(), binding.fab)

        bindFabToEditState(viewModel, binding.fab)

        // The first list holds the edit and simulate buttons, and the second holds the stop and
        // pause simulation controls.
        observeBottomBarStates(viewModel, listOf(
                binding.bottomBar.editObstaclesBtn,
                binding.bottomBar.editPathsBtn,
                binding.bottomBar.simulateBtn,
            ), listOf(
                binding.bottomBar.stopSimulation,
                binding.bottomBar.pauseSimulation
            )
        )

        // A received save answer is stored by CourseNewSaveObserver.
        moduleViewModel.saveCourseAnswerReceived.observe(viewLifecycleOwner, CourseNewSaveObserver(this))
        cuffController.observeSaveState()

        cuffController.observeSelectPositionNumber(binding, binding.pathNumberTv, requireContext())

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, not only the first one, so coming back to this fragment
        // with the flag set takes the same path as a fab tap.
        if (RestartUAController.shouldNavigateToAddObstacleFragment(requireContext())) {
            viewModel.doFabPress()
        }
    }

}
