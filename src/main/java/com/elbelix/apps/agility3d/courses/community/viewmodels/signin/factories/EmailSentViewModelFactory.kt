/*
 * Builds EmailSentViewModel for a ViewModelProvider and passes on the email address and
 * Application held since construction, because the default provider cannot supply a constructor
 * argument.
 */
package com.elbelix.apps.agility3d.courses.community.viewmodels.signin.factories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.EmailSentViewModel

class EmailSentViewModelFactory(
    private val application: Application,
    private val emailAddress: String) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts EmailSentViewModel or a supertype of it, so the cast is sound; other classes
        // throw.
        if (modelClass.isAssignableFrom(EmailSentViewModel::class.java)) {
            return EmailSentViewModel(application, emailAddress) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
