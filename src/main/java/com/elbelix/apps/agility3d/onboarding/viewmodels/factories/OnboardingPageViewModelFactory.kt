/*
 * Builds OnboardingPageViewModel for ViewModelProvider, handing it the slide and the Application
 * that this factory was given.
 */
package com.elbelix.apps.agility3d.onboarding.viewmodels.factories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelix.apps.agility3d.onboarding.SlideData
import com.elbelix.apps.agility3d.onboarding.viewmodels.OnboardingPageViewModel

class OnboardingPageViewModelFactory(
    private val slideData: SlideData,
    private val application: Application
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for OnboardingPageViewModel or any supertype, such as ViewModel; any other class
        // throws IllegalArgumentException below.
        if (modelClass.isAssignableFrom(OnboardingPageViewModel::class.java)) {
            return OnboardingPageViewModel(slideData, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
