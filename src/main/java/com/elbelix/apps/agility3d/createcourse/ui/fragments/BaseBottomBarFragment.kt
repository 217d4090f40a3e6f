/*
 * Base for fragments with a bottom bar of three main tabs and two simulation buttons.
 * observeBottomBarStates first shows the edit-obstacles state, then ties one observer to each
 * state stream of the bar's view model and to the module view model's simulation start, all bound
 * to the view lifecycle. bindFabToEditState observes FAB presses and then puts the view model into
 * edit-obstacles state. Both need a created view and an initialized moduleViewModel.
 */
package com.elbelix.apps.agility3d.createcourse.ui.fragments

import android.widget.ImageButton

import app.createcourse.observers3.BottomBarFabObserver
import app.createcourse.observers3.ObstaclesTabObserver
import app.createcourse.observers3.PathsTabObserver
import app.createcourse.observers3.PauseResumeSimulationObserver
import app.createcourse.observers3.SimulateTabObserver
import app.createcourse.observers3.SimulationButtonsObserver
import app.createcourse.observers3.SimulationStartedObserver
import app.createcourse.observers3.StopSimulationObserver

import com.elbelix.apps.agility3d.createcourse.ui.controllers.BottomController
import com.elbelix.apps.agility3d.createcourse.ui.controllers.CourseEditingState
import com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton

abstract class BaseBottomBarFragment : BaseUnityFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * A var, so a subclass can replace it; the alias below returns whichever controller is
     * current.
     */
    var bottomController = BottomController()
    val editingStateController get() = bottomController

    /**
     * Reading moduleViewModel before initModuleViewModel throws, as it is lateinit.
     */
    fun vm() = moduleViewModel

    fun observeBottomBarStates(
        viewModel: BaseBottomBarViewModel,
        mainButtons: List<ImageButton>,
        simulationButtons: List<ImageButton>
    ) {
        // The buttons start in the edit-obstacles look before any observer sets them.
        bottomController.reflectCurrentStateInUI(
            mainButtons,
            CourseEditingState.EDIT_OBSTACLES
        )
        viewModel.editObstaclesState.observe(viewLifecycleOwner, ObstaclesTabObserver(this, mainButtons, viewModel))
        viewModel.editPathsState.observe(viewLifecycleOwner, PathsTabObserver(this, mainButtons, viewModel))
        viewModel.simulateState.observe(viewLifecycleOwner, SimulateTabObserver(this, viewModel, mainButtons))

        // Simulation start is observed from two sources: the shared module view model and this
        // bar's own view model.
        moduleViewModel.simulationStarted.observe(viewLifecycleOwner, SimulationStartedObserver(this, viewModel))
        viewModel.simulationStarted.observe(viewLifecycleOwner, SimulationButtonsObserver(viewModel, mainButtons, simulationButtons))

        viewModel.pauseSimulation.observe(viewLifecycleOwner, PauseResumeSimulationObserver(this, simulationButtons, viewModel))
        viewModel.stopSimulation.observe(viewLifecycleOwner, StopSimulationObserver(viewModel, this))
    }
    fun bindFabToEditState(viewModel: BaseBottomBarViewModel, fab: FloatingActionButton) {
        viewModel.fabPressed.observe(viewLifecycleOwner, BottomBarFabObserver(viewModel, this, fab))
        // The switch is requested only after the FAB observer is attached.
        viewModel.switchToEditObstaclesState()
    }
}
