/*
 * Builds SignInViewModel for a ViewModelProvider from the Application given to the factory.
 */
package com.elbelix.apps.agility3d.courses.community.viewmodels.signin.factories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.SignInViewModel

class SignInViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Succeeds only for SignInViewModel or a supertype of it, which makes the unchecked cast
        // safe to rely on; any other class throws.
        if (modelClass.isAssignableFrom(SignInViewModel::class.java)) {
            return SignInViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
