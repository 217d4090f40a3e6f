/*
 * Builds JoinCommunityViewModel for a ViewModelProvider from the Application held since
 * construction.
 */
package com.elbelix.apps.agility3d.courses.community.viewmodels.signin.factories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.JoinCommunityViewModel

class JoinCommunityViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches JoinCommunityViewModel or any of its supertypes, so the returned instance fits
        // T; unrelated classes get IllegalArgumentException.
        if (modelClass.isAssignableFrom(JoinCommunityViewModel::class.java)) {
            return JoinCommunityViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
