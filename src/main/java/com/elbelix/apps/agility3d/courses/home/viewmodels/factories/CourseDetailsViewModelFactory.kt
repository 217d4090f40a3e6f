/*
 * Builds CourseDetailsViewModel from a local repository, a remote repository and a course id, for
 * ViewModelProvider to call when its store has no such instance yet.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.factories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.home.viewmodels.CourseDetailsViewModel
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryContract

class CourseDetailsViewModelFactory(
    private val repository: RepositoryContract,
    private val remoteRepository: RemoteRepositoryContract,
    private val courseId: String,
    private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true for any supertype such as ViewModel, so the unchecked cast to T holds in every
        // accepted case.
        if (modelClass.isAssignableFrom(CourseDetailsViewModel::class.java)) {
            return CourseDetailsViewModel(repository, remoteRepository, courseId, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
