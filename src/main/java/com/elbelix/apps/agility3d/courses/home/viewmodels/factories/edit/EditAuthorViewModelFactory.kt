/*
 * Lets ViewModelProvider build EditAuthorViewModel, which takes a repository, a course id and the
 * application; the provider calls create only when no instance exists yet.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.factories.edit

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAuthorViewModel
import com.elbelix.apps.agility3d.repository.local.RepositoryContract

/**
 * Every view model it creates edits the author of this one courseId.
 */
class EditAuthorViewModelFactory(
    private val repository: RepositoryContract,
    private val courseId: String,
    private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EditAuthorViewModel::class.java)) {
            return EditAuthorViewModel(repository, courseId, application) as T
        }
        // Thrown for any class EditAuthorViewModel is not assignable to, and it surfaces at the
        // provider's get.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
