/*
 * Builds an AddObstacleViewModel for a ViewModelProvider from the Bridge and Application this
 * factory was given. A request for any other class ends in an exception.
 */
package com.elbelix.apps.agility3d.createcourse.viewmodels.factories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge
import com.elbelix.apps.agility3d.createcourse.viewmodels.AddObstacleViewModel

/**
 * This factory provides the AddObstacleViewModel with a bridge and an application instance.
 */
class AddObstacleViewModelFactory(private val communicationBridge: Bridge, private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes when modelClass is AddObstacleViewModel or one of its supertypes, so the
        // unchecked cast to T below holds.
        if(modelClass.isAssignableFrom(AddObstacleViewModel::class.java)) {
            return AddObstacleViewModel(communicationBridge, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
