/*
 * Keeps the user's privilege level for the whole process. validateTokenInTheCloud sends a purchase
 * token for checking, and ValidationResultHandler sets the level from the answer and stores it in
 * BackupFeatureStore. When the server gives a clear answer, privilegeEstablished becomes true so
 * observers can react. They then call onUserPrivilegeEstablishedDone, which resets it to null so
 * the event is handled once.
 */
package com.elbelix.apps.agility3d.subscription

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.subscription.data.CloudValidationServerResponse

object PremiumFeaturesGate {

    enum class UserPrivileges { FREE, PREMIUM }

    /**
     * The default getter would be named getPrivilegeLevel on the JVM, the same as the function
     * below, so the getter is given another name.
     */
    @get:JvmName("privilegeLevel")
    var privilegeLevel = UserPrivileges.FREE
    private val privilegeEstablished = MutableLiveData<Boolean>()

    val userPrivilegeEstablished: LiveData<Boolean> get() = privilegeEstablished

    fun getPrivilegeLevel() = privilegeLevel

    class ValidationResultHandler(private val context: Context) : (CloudValidationServerResponse?, Int?) -> Unit {
        override fun invoke(
            cloudValidationServerResponse: CloudValidationServerResponse?,
            statusCode: Int?
        ) {
            // A 200 response without the error flag decides the level. A 200 response that is null
            // or flagged as an error changes nothing and fires no event.
            if (statusCode != null && statusCode == 200) {
                cloudValidationServerResponse?.let { response ->
                    if(!response.error) {
                        if (response.valid) {
                            privilegeLevel = UserPrivileges.PREMIUM
                            BackupFeatureStore.markAsPremiumUser(context)
                        } else {
                            privilegeLevel = UserPrivileges.FREE
                            BackupFeatureStore.markAsFreeUser(context)
                        }
                        privilegeEstablished.value = true
                    }
                }
                }  else {
                // On failure, a stored premium result can raise the level to PREMIUM. The level is
                // never lowered here, and privilegeEstablished is not set.
                if(BackupFeatureStore.itWasPremiumLastTimeWeChecked(context))
                    privilegeLevel = UserPrivileges.PREMIUM

            }
        }
    }

    fun onUserPrivilegeEstablishedDone() {
        privilegeEstablished.value = null
    }

    fun setUserAccess(privilegeLevel: UserPrivileges) {
        this.privilegeLevel = privilegeLevel
    }

    fun shouldCheckUserStatus(context: Context):Boolean {
        return BackupFeatureStore.shouldCheck(context)
    }

    /**
     * Checks the argument, not the stored level, because the parameter hides the property of the
     * same name.
     */
    fun userHasAccess(privilegeLevel: UserPrivileges):Boolean {
        return privilegeLevel == UserPrivileges.PREMIUM
    }

    fun validateTokenInTheCloud(context: Context, token: String) {
        CloudValidation().validateToken(context, token, ValidationResultHandler(context))
    }

}
