/*
 * Shows a preview of the course in the Unity player. CoursePreviewViewModel is seeded from
 * moduleViewModel's course data, and the toolbar switches to the preview screen. Observers from
 * another package receive this fragment to handle back presses, the color switch and snapshots,
 * and they reach shared state through unityViewModel() and binding(). The color switch is restored
 * from a stored black-and-white flag after its listener is attached.
 */
package com.elbelix.apps.agility3d.createcourse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil.inflate
import androidx.lifecycle.ViewModelProvider
import app.createcourse.observers3.CoursePreviewBackObserver
import app.createcourse.observers3.CoursePreviewColorSwitchListener
import app.createcourse.observers3.CoursePreviewColorSwitchObserver
import app.createcourse.observers3.CoursePreviewSnapshotObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.createcourse.communication.CommunicationBridge
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController
import com.elbelix.apps.agility3d.createcourse.viewmodels.CoursePreviewViewModel
import com.elbelix.apps.agility3d.createcourse.viewmodels.factories.CoursePreviewViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentCoursePreviewBinding
import kotlinx.coroutines.DelicateCoroutinesApi

@DelicateCoroutinesApi
class CoursePreviewFragment : BaseUnityFragment() {

    private var binding: FragmentCoursePreviewBinding by AutoClearedValue<FragmentCoursePreviewBinding>()
    lateinit var viewModel: CoursePreviewViewModel

    private var communicationBridge = CommunicationBridge()

    fun unityViewModel() = moduleViewModel
    /**
     * binding is private, so this accessor is how observers that are given the fragment reach its
     * views.
     */
    fun binding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater,
            R.layout.fragment_course_preview, container, false)

        attachUnityPlayer(binding.unityPlayerLayout)

        val viewModelFactory = CoursePreviewViewModelFactory(
            communicationBridge , requireActivity().application)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CoursePreviewViewModel::class.java)

        initModuleViewModel()

        // A null courseData is passed as an empty string rather than as null.
        viewModel.setupInitialUnityState(moduleViewModel.courseData ?: "", "120+120")

        RestartUAController.enableShouldRestartUnityActivity(requireContext())

        moduleViewModel.changeToolbarContent(ToolbarController.TargetScreen.PREVIEW,
            getString(R.string.preview_title))

        moduleViewModel.backArrowPressed.observe(viewLifecycleOwner, CoursePreviewBackObserver(this))

        // This is set before the listener is attached, so this first assignment never reaches
        // CoursePreviewColorSwitchListener.
        binding.colorSwitch.isChecked = true
        binding.colorSwitch.setOnCheckedChangeListener(CoursePreviewColorSwitchListener(this))
        viewModel.getColorSwitchState().observe(viewLifecycleOwner, CoursePreviewColorSwitchObserver(this))

        // Restore the stored black-and-white preview mode
        val switchState = RestartUAController.isPreviewBlackAndWhite(requireContext())
        viewModel.onColorSwitch(switchState)
        // CompoundButton notifies its listener only on a change. If the stored flag is false, the
        // switch goes from true to false and the listener fires. If it is true, nothing fires, and
        // only the onColorSwitch call above applies it.
        binding.colorSwitch.isChecked = switchState

        // The cast requires the player layout's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException here.
        val layoutParams: ConstraintLayout.LayoutParams = binding.unityPlayerLayout.layoutParams as ConstraintLayout.LayoutParams
        // The margins are copied as plain ints now because the same layoutParams object goes to
        // the snapshot observer, which alters its margins. These copies hold the values to put
        // back.
        val topMargin = layoutParams.topMargin
        val bottomMargin = layoutParams.bottomMargin

        // Drop the player margins while a snapshot is taken, restore them afterwards
        moduleViewModel.notifyTakingSnapshot.observe(viewLifecycleOwner,
            CoursePreviewSnapshotObserver(this, layoutParams, topMargin, bottomMargin))

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
