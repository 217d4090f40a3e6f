package com.elbelix.apps.agility3d.courses.home.viewmodels.factories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.home.viewmodels.SegmentDetailsViewModel
import com.elbelix.apps.agility3d.repository.local.RepositoryContract

/**
 * Every view model it creates is bound to one segment of one course, given by its first and last
 * path index.
 */
class SegmentDetailsViewModelFactory(
    private val repository: RepositoryContract,
    private val courseId: String,
    private val firstIndex: Int,
    private val lastIndex: Int,
    private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast below holds only because of this check; any other requested class
        // throws.
        if (modelClass.isAssignableFrom(SegmentDetailsViewModel::class.java)) {
            return SegmentDetailsViewModel(repository, courseId, firstIndex, lastIndex, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
