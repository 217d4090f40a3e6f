/*
 * Holds the state of the profile screen: a list of profile items built once at construction from
 * the application context and the signed-in email, and one-shot event flags for each profile
 * action. Each do method sets its flag to true, and the matching Done method resets it to null, so
 * an observer that has handled an event is not sent it again. deleteUserData runs the repository
 * deletion on the IO dispatcher inside a scope whose job is cancelled in onCleared.
 */
package com.elbelix.apps.agility3d.userprofile.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elbelix.apps.agility3d.common.signin.Auth
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryContract
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData
import com.elbelix.apps.agility3d.userprofile.list.UserProfileListBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserProfileViewModel (app: Application, auth: Auth, remoteRepository: RemoteRepositoryContract): AndroidViewModel(app) {

    private val repository = remoteRepository

    /**
     * Parent of every coroutine started through scope, so cancelling it in onCleared cancels them
     * all together.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * True means an event is waiting and null means it has been handled; no method here ever sets
     * false.
     */
    private val _connectOnFacebook = MutableLiveData<Boolean?>()
    val connectOnFacebook: LiveData<Boolean?>
        get() = _connectOnFacebook

    private val _requestFeature = MutableLiveData<Boolean?>()
    val requestFeature: LiveData<Boolean?>
        get() = _requestFeature

    private val _followOnInstagram = MutableLiveData<Boolean?>()
    val followOnInstagram: LiveData<Boolean?>
        get() = _followOnInstagram

    private val _learnMore = MutableLiveData<Boolean?>()
    val learnMore: LiveData<Boolean?>
        get() = _learnMore

    private val _signOut = MutableLiveData<Boolean?>()
    val signOut: LiveData<Boolean?>
        get() = _signOut

    private val _userProfileListData = MutableLiveData<List<UserProfileItemData>>()
    val userProfileListData: LiveData<List<UserProfileItemData>>
        get() = _userProfileListData

    private val _deleteAccount = MutableLiveData<Boolean?>()
    val deleteAccount: LiveData<Boolean?>
        get() = _deleteAccount

    init {
        // This uses setValue, which must run on the main thread, so the view model has to be
        // constructed there.
        _userProfileListData.value = UserProfileListBuilder().getItemList(
                app.applicationContext,
                    auth.userEmail()
        )
    }

    /**
     * The coroutine starts on Main and switches to IO only for the repository call; the callback
     * is passed to the repository unchanged and is never invoked here.
     */
    fun deleteUserData(email: String, callback: () -> Unit) {
        scope.launch {
            withContext(Dispatchers.IO) {
                repository.deleteUser(email, callback)
            }
        }

    }

        /**
         * Raises a one-shot event; the observer is expected to call onConnectOnFacebookDone after
         * acting on it.
         */
        fun doConnectOnFacebook() {
        _connectOnFacebook.value = true
    }

    fun doRequestFeature() {
        _requestFeature.value = true
    }

    fun doFollowOnInstagram() {
        _followOnInstagram.value = true
    }

    fun doLearnMore() {
        _learnMore.value = true
    }

    fun doSignOut() {
        _signOut.value = true
    }

    fun doDeleteAccount() {
        _deleteAccount.value = true
    }


    /**
     * Clears the flag so a re-attached observer does not repeat the action.
     */
    fun onConnectOnFacebookDone() {
        _connectOnFacebook.value = null
    }

    fun onRequestFeatureDone() {
        _requestFeature.value = null
    }

    fun onFollowOnInstagramDone() {
        _followOnInstagram.value = null
    }

    fun onLearnMoreDone() {
        _learnMore.value = null
    }

    fun onSignOutDone() {
        _signOut.value = null
    }

    fun onDeleteAccountDone() {
        _deleteAccount.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Cancellation reaches a deletion still in progress only at its suspension points.
        job.cancel()
    }

}
