/*
 * Creates EditAddNoteViewModel with its repository, course id, note id and application when
 * ViewModelProvider finds no instance in its store.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.factories.edit

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAddNoteViewModel
import com.elbelix.apps.agility3d.repository.local.RepositoryContract

/**
 * Every view model it creates edits the note noteId of this one courseId.
 */
class EditAddNoteViewModelFactory(
    private val repository: RepositoryContract,
    private val courseId: String,
    private val noteId: Long,
    private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom admits the view model's supertypes too, so the cast to T holds; noteId
        // and courseId are passed through unchecked.
        if (modelClass.isAssignableFrom(EditAddNoteViewModel::class.java)) {
            return EditAddNoteViewModel(repository, courseId, noteId, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
