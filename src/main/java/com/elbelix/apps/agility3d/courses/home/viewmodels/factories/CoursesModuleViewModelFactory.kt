package com.elbelix.apps.agility3d.courses.home.viewmodels.factories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel

/**
 * Creates the activity-scoped view model shared by the home screens and the host activity.
 */
class CoursesModuleViewModelFactory(
    private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast below holds only because of this check; any other requested class
        // throws.
        if (modelClass.isAssignableFrom(CoursesModuleViewModel::class.java)) {
            return CoursesModuleViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
