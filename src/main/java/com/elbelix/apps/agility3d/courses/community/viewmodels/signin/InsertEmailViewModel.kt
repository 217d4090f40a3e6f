/*
 * Runs an email sign-in screen through one-shot LiveData events for the continue press, loader,
 * validation result and send result. A do, check or send method posts a value, and the observer
 * calls the matching on...Done method to set it back to null, so the value is not delivered again.
 * A typical flow is checkIfEmailIsCorrect, then sendEmail with the accepted address. The send is
 * asynchronous, and its completion goes to EmailCheckCompleteListener.
 */
package com.elbelix.apps.agility3d.courses.community.viewmodels.signin

import android.app.Application
import android.util.Patterns

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.community.signin.EmailCheckCompleteListener

import com.elbelix.apps.agility3d.A3DApplication
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth

class InsertEmailViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Continue URL put into the emailed sign-in link through ActionCodeSettings.setUrl.
         */
        private const val firebaseSignInEmailDynamicLink = "https://applink.example/signin"
    }

    // private vars
    private val mutableContinueButtonPress = MutableLiveData<Boolean?>()
    private val mutableShowLoader = MutableLiveData<Boolean?>()
    private val mutableEmailIsCorrect = MutableLiveData<String?>()
    /**
     * Unlike the other backing fields this one is public, so code outside the class, such as a
     * completion listener, can post the send result.
     */
    val mutableEmailIsSent = MutableLiveData<Boolean?>()

    // public vars
    val continueButtonPress: LiveData<Boolean?>
        get() = mutableContinueButtonPress
    /**
     * true shows the loader and false hides it, while null only means the last change was handled.
     */
    val showLoader: LiveData<Boolean?>
        get() = mutableShowLoader
    val emailIsCorrect: LiveData<String?>
        get() = mutableEmailIsCorrect
    val emailIsSent: LiveData<Boolean?>
        get() = mutableEmailIsSent

    // Public fun
    fun doContinueButtonPress() {
        mutableContinueButtonPress.value = true
    }
    fun doShowLoader() {
        mutableShowLoader.value = true
    }
    fun doHideLoader() {
        mutableShowLoader.value = false
    }
    fun checkIfEmailIsCorrect(email: String) {
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            mutableEmailIsCorrect.value = ""
            return
        }
        mutableEmailIsCorrect.value = email
    }
    fun sendEmail(email: String) {
        // getApplication casts to A3DApplication, so this view model must be created with that
        // Application subclass.
        val app = getApplication<A3DApplication>()
        val baseUrl = firebaseSignInEmailDynamicLink
        val appId = app.getPackageName()

        // Email-link sign-in needs handleCodeInApp set to true. The package name serves as both
        // the iOS bundle id and the Android package, with install-if-missing on and the given
        // minimum version.
        val actionCodeSettings = ActionCodeSettings.newBuilder()
            .setUrl(baseUrl)
            .setHandleCodeInApp(true)
            .setIOSBundleId(appId)
            .setAndroidPackageName(appId, true, "17")
            .build()

        // Returns at once. The outcome arrives later in EmailCheckCompleteListener, which gets
        // this view model, so emailIsSent does not change during this call.
        FirebaseAuth.getInstance()
            .sendSignInLinkToEmail(email, actionCodeSettings)
            .addOnCompleteListener(EmailCheckCompleteListener(this))
    }
    fun onContinueButtonPressDone() {
        mutableContinueButtonPress.value = null
    }
    fun onLoaderStateUpdateDone() {
        mutableShowLoader.value = null
    }
    fun onCheckIfEmailIsCorrectDone() {
        mutableEmailIsCorrect.value = null
    }
    fun onSendEmailDone() {
        mutableEmailIsSent.value = null
    }

}
