/*
 * Lets a ViewModelProvider build BaseCommunityViewModel with both the application and the auth it
 * needs, which a no-argument factory could not supply.
 */
package com.elbelix.apps.agility3d.courses.community.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.common.signin.Auth

class BaseCommunityViewModelFactory(private val application: Application, private val auth: Auth) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check is also true when a supertype such as ViewModel is requested; any unrelated
        // class ends in the exception below.
        if (modelClass.isAssignableFrom(BaseCommunityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BaseCommunityViewModel(application = application, auth = auth) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
