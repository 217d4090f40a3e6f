/*
 * Builds OnboardingModuleViewModel with the Application for ViewModelProvider, which has no
 * constructor arguments to pass on its own.
 */
package com.elbelix.apps.agility3d.onboarding.viewmodels.factories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelix.apps.agility3d.onboarding.viewmodels.OnboardingModuleViewModel

class OnboardingModuleViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for OnboardingModuleViewModel or any supertype, such as ViewModel; any other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(OnboardingModuleViewModel::class.java)) {
            return OnboardingModuleViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
