/*
 * Turns a join-button tap into a one-shot event: doJoinButtonPress posts true for the observer,
 * and onJoinButtonPressDone clears it to null.
 */
package com.elbelix.apps.agility3d.courses.community.viewmodels.signin

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class JoinCommunityViewModel(application: Application) : AndroidViewModel(application) {

    // private vars
    private val mutableJoinButtonPress = MutableLiveData<Boolean?>()

    // public vars
    val joinButtonPress: LiveData<Boolean?>
        get() = mutableJoinButtonPress

    // Public fun
    fun doJoinButtonPress() {
        mutableJoinButtonPress.value = true
    }
    fun onJoinButtonPressDone() {
        // Clearing to null stops the press from firing again when an observer resubscribes.
        mutableJoinButtonPress.value = null
    }

}
