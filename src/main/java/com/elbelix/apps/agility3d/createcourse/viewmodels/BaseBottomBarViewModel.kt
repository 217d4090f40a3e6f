/*
 * Holds the bottom bar's mode and simulation controls as one-shot LiveData events. Each action
 * method records the new mode where relevant and posts a value. The observer reacts, then calls
 * the matching Done method to reset the value to null, so the event is not handled again when the
 * view re-observes. The playing flag tracks whether the simulation runs, so repeated pause presses
 * alternate between pausing and resuming.
 */
package com.elbelix.apps.agility3d.createcourse.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController

abstract class BaseBottomBarViewModel(app: Application) : AndroidViewModel(app) {

    private var playing = true
    var pathNumber: String? = null
        private set
    /**
     * Set only by the three switch methods, and kept at the last mode chosen; null until one of
     * them is called.
     */
    var currentState: ToolbarController.TargetScreen? = null
        private set

    fun assignPathNumber(number: String) {
        this.pathNumber = number
    }

    private val editObstaclesFlag = MutableLiveData<Boolean?>()
    val editObstaclesState: LiveData<Boolean?>
        get() = editObstaclesFlag

    private val editPathsFlag = MutableLiveData<Boolean?>()
    val editPathsState: LiveData<Boolean?>
        get() = editPathsFlag

    private val simulateFlag = MutableLiveData<Boolean?>()
    val simulateState: LiveData<Boolean?>
        get() = simulateFlag

    private val fabPressedFlag = MutableLiveData<Boolean?>()
    val fabPressed: LiveData<Boolean?>
        get() = fabPressedFlag

    private val simulationStartedFlag = MutableLiveData<Boolean?>()
    val simulationStarted: LiveData<Boolean?>
        get() = simulationStartedFlag

    private val pauseSimulationFlag = MutableLiveData<Boolean?>()
    val pauseSimulation: LiveData<Boolean?>
        get() = pauseSimulationFlag

    private val stopSimulationFlag = MutableLiveData<Boolean?>()
    val stopSimulation: LiveData<Boolean?>
        get() = stopSimulationFlag

    fun onSwitchToEditObstaclesStateDone() {
        editObstaclesFlag.value = null
    }

    fun onSwitchToEditPathsStateDone() {
        editPathsFlag.value = null
    }

    fun onSwitchToSimulateStateDone() {
        simulateFlag.value = null
    }

    fun onFabPressedDone() {
        fabPressedFlag.value = null
    }

    fun onSimulationStartedDone() {
        simulationStartedFlag.value = null
    }

    fun onPauseSimulationDone() {
        pauseSimulationFlag.value = null
    }

    fun onStopSimulationDone() {
        stopSimulationFlag.value = null
    }

    fun switchToEditObstaclesState() {
        currentState = ToolbarController.TargetScreen.TAB_OBSTACLES
        editObstaclesFlag.value = true
    }

    fun switchToEditPathsState() {
        currentState = ToolbarController.TargetScreen.TAB_PATHS
        editPathsFlag.value = true
    }

    fun switchToSimulateState() {
        currentState = ToolbarController.TargetScreen.TAB_SIMULATE
        simulateFlag.value = true
    }

    fun doFabPress() {
        fabPressedFlag.value = true
    }

    fun doSimulationStarted(started: Boolean) {
        this.playing = true
        // playing is reset whatever started holds, so the next pause press always posts true.
        simulationStartedFlag.value = started
    }

    fun doPauseSimulation() {
        // Posts true when pausing a running simulation and false when resuming; after a start, the
        // first press posts true and the second posts false.
        pauseSimulationFlag.value = playing
        playing = !playing
    }

    fun doStopSimulation() {
        stopSimulationFlag.value = true
    }

    companion object {
        /**
         * Five seconds in milliseconds: the wait between auto-save rounds in CourseEditViewModel.
         */
        const val AUTO_SAVE_INTERVAL = 5000L
    }

}
