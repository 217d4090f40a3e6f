/*
 * Hosts an embedded Unity player that simulates a course segment. onCreateView attaches the player
 * to the layout and creates the screen's view model. It then initialises the inherited module view
 * model and seeds the Unity state from the course data and size that model holds. Back-arrow, play
 * and simulation-started events go to observer classes that receive this fragment and reach back
 * through unityViewModel() and binding().
 */
package com.elbelix.apps.agility3d.createcourse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.createcourse.observers3.SegmentSimulationBackObserver
import app.createcourse.observers3.SegmentSimulationFabObserver
import app.createcourse.observers3.SegmentSimulationPlayObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.createcourse.communication.CommunicationBridge
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController
import com.elbelix.apps.agility3d.createcourse.viewmodels.SegmentSimulationViewModel
import com.elbelix.apps.agility3d.createcourse.viewmodels.factories.SegmentSimulationViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentSegmentSimulationBinding
import kotlinx.coroutines.DelicateCoroutinesApi

@DelicateCoroutinesApi
class SegmentSimulationFragment : BaseUnityFragment() {

    lateinit var viewModel: SegmentSimulationViewModel
    private val bindingValue = AutoClearedValue<FragmentSegmentSimulationBinding>()
    private var binding by bindingValue
    var communicationBridge = CommunicationBridge()

    /**
     * Exposes the inherited moduleViewModel and the private binding to the observer classes.
     */
    fun unityViewModel() = moduleViewModel
    fun binding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_segment_simulation, container, false
        )

        attachUnityPlayer(binding.unityPlayerLayout)

        viewModel = ViewModelProvider(
            this, SegmentSimulationViewModelFactory(
                communicationBridge, requireActivity().application
            )
        ).get(SegmentSimulationViewModel::class.java)

        // Must run before the next call, which reads courseData and courseSize from
        // moduleViewModel.
        initModuleViewModel()

        // When either value is null, Unity starts with an empty course string and a size of
        // "50+50".
        viewModel.setupInitialUnityState(
            moduleViewModel.courseData ?: "", moduleViewModel.courseSize ?: "50+50"
        )

        RestartUAController.enableShouldRestartUnityActivity(requireContext())

        moduleViewModel.changeToolbarContent(
            ToolbarController.TargetScreen.SEGMENT, getString(R.string.simulate_tab_title)
        )

        moduleViewModel.backArrowPressed.observe(
            viewLifecycleOwner,
            SegmentSimulationBackObserver(this)
        )

        viewModel.fabPressed.observe(
            viewLifecycleOwner,
            SegmentSimulationPlayObserver(this)
        )

        moduleViewModel.simulationStarted.observe(
            viewLifecycleOwner, SegmentSimulationFabObserver(this)
        )

        // Links fragment to views, enabling livedata observation
        binding.run {
            // Inside run, this.viewModel is the binding's variable. The qualified
            // this@SegmentSimulationFragment selects the fragment's own field.
            this.viewModel = this@SegmentSimulationFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

}
