/*
 * Supplies a ViewModelProvider with a CourseNewViewModel built from the bridge, repository and
 * Application given to this factory. A request for any other class fails.
 */
package com.elbelix.apps.agility3d.createcourse.viewmodels.factories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge
import com.elbelix.apps.agility3d.createcourse.viewmodels.CourseNewViewModel
import com.elbelix.apps.agility3d.repository.local.RepositoryContract

/**
 * This factory provides the CourseNewViewModel with a bridge to the Unity simulator, a repository
 * and an application instance.
 */
class CourseNewViewModelFactory (private val communicationBridge: Bridge,
                                 private val repository: RepositoryContract,
                                 private val application: Application) : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class.isAssignableFrom accepts CourseNewViewModel itself or a supertype, so the instance
        // built below can be returned as T.
        if(modelClass.isAssignableFrom(CourseNewViewModel::class.java)) {
            return CourseNewViewModel(communicationBridge, repository, application) as T
        }
        // Unmatched requests surface as IllegalArgumentException rather than as a wrong model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
