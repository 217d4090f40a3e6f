/*
 * Creates UserProfileViewModel instances for a ViewModelProvider, passing on the application, Auth
 * and remote repository given to the factory.
 */
package com.elbelix.apps.agility3d.userprofile.viewmodels.factories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelix.apps.agility3d.common.signin.Auth
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryContract
import com.elbelix.apps.agility3d.userprofile.viewmodels.UserProfileViewModel

class UserProfileViewModelFactory(
    private val application: Application,
    private val auth: Auth,
    private val remoteRepository: RemoteRepositoryContract
) : ViewModelProvider.Factory {
    /**
     * The cast to T holds because the check below lets through only UserProfileViewModel and its
     * supertypes.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts UserProfileViewModel or any supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(UserProfileViewModel::class.java)) {
            // Each call builds a fresh instance.
            return UserProfileViewModel(application, auth, remoteRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
