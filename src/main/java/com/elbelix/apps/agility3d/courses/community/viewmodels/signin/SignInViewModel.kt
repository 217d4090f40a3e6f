/*
 * Turns a sign-in tap into a one-shot event: doSignInButtonPress posts true, and the observer must
 * call onSignInButtonPressDone after handling it.
 */
package com.elbelix.apps.agility3d.courses.community.viewmodels.signin

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SignInViewModel(application: Application) : AndroidViewModel(application) {

    // private vars
    private val mutableSignInButtonPress = MutableLiveData<Boolean?>()

    // public vars
    val signInButtonPress: LiveData<Boolean?>
        get() = mutableSignInButtonPress

    // Public fun
    fun doSignInButtonPress() {
        mutableSignInButtonPress.value = true
    }
    fun onSignInButtonPressDone() {
        // A null value means the press was consumed; without this reset, LiveData would give true
        // to the next observer again.
        mutableSignInButtonPress.value = null
    }

}
