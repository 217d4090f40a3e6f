/*
 * Supplies EditSizeViewModel's constructor arguments to ViewModelProvider; EditSizeFragment builds
 * this factory with a fresh repository on each onCreateView, but the factory is used only for the
 * first instance.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.factories.edit

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditSizeViewModel
import com.elbelix.apps.agility3d.repository.local.RepositoryContract

/**
 * Every view model it creates edits the size of this one courseId.
 */
class EditSizeViewModelFactory(
    private val repository: RepositoryContract,
    private val courseId: String,
    private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Admits EditSizeViewModel and its supertypes, which makes the cast to T hold; other
        // classes throw below.
        if (modelClass.isAssignableFrom(EditSizeViewModel::class.java)) {
            return EditSizeViewModel(repository, courseId, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
