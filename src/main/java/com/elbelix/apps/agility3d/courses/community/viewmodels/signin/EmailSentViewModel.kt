/*
 * Keeps the address a sign-in email went to and a one-shot "open email app" event. The screen
 * calls doOpenEmailAppPress, reacts to true, then calls onOpenEmailAppPressDone.
 */
package com.elbelix.apps.agility3d.courses.community.viewmodels.signin

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class EmailSentViewModel(application: Application, emailAddress: String) : AndroidViewModel(application) {

    // private vars
    private val mutableOpenEmailAppPress = MutableLiveData<Boolean?>()

    // public vars
    val emailAddress = emailAddress
    val openEmailAppPress: LiveData<Boolean?>
        get() = mutableOpenEmailAppPress

    // Public fun
    fun doOpenEmailAppPress() {
        mutableOpenEmailAppPress.value = true
    }

    fun onOpenEmailAppPressDone() {
        // Resetting to null keeps a re-attached observer from seeing true again and repeating the
        // action.
        mutableOpenEmailAppPress.value = null
    }

}
