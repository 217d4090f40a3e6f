/*
 * Creates AddSegmentViewModel with its repository, course id and application, so ViewModelProvider
 * can build a view model that needs constructor arguments.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.factories.edit

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.AddSegmentViewModel
import com.elbelix.apps.agility3d.repository.local.RepositoryContract

/**
 * Every view model it creates adds segments to this one courseId.
 */
class AddSegmentViewModelFactory(
    private val repository: RepositoryContract,
    private val courseId: String,
    private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddSegmentViewModel::class.java)) {
            return AddSegmentViewModel(repository, courseId, application) as T
        }
        // Reached for any class that AddSegmentViewModel cannot be cast to; the caller's get fails
        // with this exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
