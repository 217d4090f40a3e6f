/*
 * Builds CommunityCoursesViewModel for a ViewModelProvider, using the remote and local
 * repositories and the Application given to the factory's constructor.
 */
package com.elbelix.apps.agility3d.courses.community.viewmodels.community.factories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCoursesViewModel
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryContract

class CommunityCoursesViewModelFactory(
    private val remoteRepository: RemoteRepositoryContract,
    private val localRepository: RepositoryContract,
    private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is CommunityCoursesViewModel or one of its supertypes,
        // which makes the cast to T sound; any other class throws.
        if (modelClass.isAssignableFrom(CommunityCoursesViewModel::class.java)) {
            return CommunityCoursesViewModel(remoteRepository, localRepository, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
