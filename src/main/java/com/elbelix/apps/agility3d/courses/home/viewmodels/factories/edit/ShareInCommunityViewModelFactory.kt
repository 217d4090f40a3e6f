/*
 * Creates the share-in-community view model for a ViewModelProvider, passing it the two
 * repositories, the course id and the application that were fixed when the factory was built.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.factories.edit

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.ShareInCommunityViewModel
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryContract

/**
 * Every view model it creates shares this one courseId with the community.
 */
class ShareInCommunityViewModelFactory(
    private val localRepository: RepositoryContract,
    private val remoteRepository: RemoteRepositoryContract,
    private val courseId: String,
    private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also holds for a supertype, so asking for ViewModel itself returns this
        // model too; any unrelated class gets the exception.
        if (modelClass.isAssignableFrom(ShareInCommunityViewModel::class.java)) {
            return ShareInCommunityViewModel(localRepository, remoteRepository, courseId, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
