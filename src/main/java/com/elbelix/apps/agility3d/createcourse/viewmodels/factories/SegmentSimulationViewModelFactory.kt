/*
 * Creates a SegmentSimulationViewModel from the Bridge and Application given here. That model
 * resizes and loads the course in Unity through the Bridge and signals fab presses.
 */
package com.elbelix.apps.agility3d.createcourse.viewmodels.factories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge
import com.elbelix.apps.agility3d.createcourse.viewmodels.SegmentSimulationViewModel

/**
 * This factory provides the ViewModel with a bridge to the Unity simulator and an application instance.
 */
class SegmentSimulationViewModelFactory(private val communicationBridge: Bridge,
                                        private val application: Application) : ViewModelProvider.Factory  {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for SegmentSimulationViewModel or a supertype, which makes the cast to T
        // hold.
        if(modelClass.isAssignableFrom(SegmentSimulationViewModel::class.java)) {
            return SegmentSimulationViewModel(communicationBridge, application) as T
        }
        // Any other class throws IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
