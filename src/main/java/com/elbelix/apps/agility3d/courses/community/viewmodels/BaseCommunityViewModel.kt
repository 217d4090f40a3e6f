/*
 * Holds the answer to a sign-in check made through auth as LiveData, set when asked for and
 * cleared once it has been handled.
 */
package com.elbelix.apps.agility3d.courses.community.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elbelix.apps.agility3d.common.signin.Auth

class BaseCommunityViewModel(application: Application, private val auth: Auth) :
    AndroidViewModel(application) {

    private val mutableUserIsSignedIn = MutableLiveData<Boolean>()

    val userIsSignedIn: LiveData<Boolean>
        get() = mutableUserIsSignedIn

    fun checkIfUserIsSignedIn() {
        mutableUserIsSignedIn.value = auth.isUserSignedIn()
    }

    /**
     * The value goes back to null after the observer acts, so a new observer is not handed the old
     * answer again.
     */
    fun onCheckIfUserIsSignedInDone() {
        mutableUserIsSignedIn.value = null
    }
}
