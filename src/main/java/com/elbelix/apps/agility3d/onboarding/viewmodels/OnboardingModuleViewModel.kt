/*
 * Holds state shared by the onboarding screens: a toolbar title plus three one-shot flags, one for
 * toolbar changes and two for navigation. Each request sets its flag to true, and the matching
 * Done method sets it back to null so the same event is not acted on again.
 */
package com.elbelix.apps.agility3d.onboarding.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class OnboardingModuleViewModel(application: Application) : AndroidViewModel(application) {

    private val _toolbarContentShouldChange = MutableLiveData<Boolean?>()
    val toolbarContentShouldChange: LiveData<Boolean?>
        get() = _toolbarContentShouldChange

    /**
     * Plain field rather than LiveData; read it when toolbarContentShouldChange becomes true.
     */
    private var _toolbarTitle: String? = null
    val toolbarTitle: String?
        get() = _toolbarTitle

    private val _navigateToTermsAndConditions = MutableLiveData<Boolean?>()
    val navigateToTermsAndConditions: LiveData<Boolean?>
        get() = _navigateToTermsAndConditions

    private val _navigateToPurchaseScreen = MutableLiveData<Boolean?>()
    val navigateToPurchaseScreen: LiveData<Boolean?>
        get() = _navigateToPurchaseScreen


    /**
     * The title is stored before the flag is set, because setting value notifies active observers
     * at once, and they must already see the new title.
     */
    fun changeToolbarContent(title: String) {
        _toolbarTitle = title
        _toolbarContentShouldChange.value = true
    }

    fun onToolbarContentChangeDone() {
        _toolbarContentShouldChange.value = null
    }

    fun doNavigateToTermsAndConditions() {
        _navigateToTermsAndConditions.value = true
    }

    fun onNavigateToTermsAndConditionsDone() {
        _navigateToTermsAndConditions.value = null
    }

    fun doNavigateToPurchaseScreen() {
        _navigateToPurchaseScreen.value = true
    }

    fun onNavigateToPurchaseScreenDone() {
        _navigateToPurchaseScreen.value = null
    }
}
