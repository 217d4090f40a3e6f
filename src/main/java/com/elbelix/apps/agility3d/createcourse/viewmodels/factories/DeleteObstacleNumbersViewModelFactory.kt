/*
 * Builds a DeleteObstacleNumbersViewModel from the three dependencies given to this factory. That
 * model deletes the checked obstacle numbers through the Bridge and writes the saved course data
 * back through the repository. A request for any other class fails.
 */
package com.elbelix.apps.agility3d.createcourse.viewmodels.factories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge
import com.elbelix.apps.agility3d.createcourse.viewmodels.DeleteObstacleNumbersViewModel
import com.elbelix.apps.agility3d.repository.local.RepositoryContract

/**
 * This factory provides the DeleteObstacleNumbersViewModel with a bridge, the RepositoryContract and an application instance.
 */
class DeleteObstacleNumbersViewModelFactory(private val communicationBridge: Bridge,
                                            private val repository: RepositoryContract,
                                            private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(DeleteObstacleNumbersViewModel::class.java)) {
            // The view model keeps its own Job-backed scope, which is cancelled in onCleared, so
            // each instance created here owns and stops its own coroutines.
            return DeleteObstacleNumbersViewModel(communicationBridge, repository, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
