/*
 * Lets ViewModelProvider build CoursesViewModel, which needs constructor arguments; each instance
 * gets the same repository, application and demo course held here.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.factories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.home.data.demo.Demo
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesViewModel
import com.elbelix.apps.agility3d.repository.local.RepositoryContract

/**
 * Supplies the repository and the demo course that seeds an empty course list.
 */
class CoursesViewModelFactory(
    private val repository: RepositoryContract,
    private val application: Application,
    private val demoCourse: Demo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes CoursesViewModel and its supertypes; any other class reaches the
        // IllegalArgumentException below at the first get.
        if (modelClass.isAssignableFrom(CoursesViewModel::class.java)) {
            return CoursesViewModel(repository, application, demoCourse) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
