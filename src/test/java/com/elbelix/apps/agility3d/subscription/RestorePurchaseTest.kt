package com.elbelix.apps.agility3d.subscription

import com.android.billingclient.api.BillingClient
import com.elbelix.apps.agility3d.launchApp
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.stubs.CloudValidationServer
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate.UserPrivileges
import com.elbelix.apps.agility3d.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestorePurchaseTest : PurchaseTestBase() {
    private fun waitForLevel(level: UserPrivileges) = waitFor { PremiumFeaturesGate.privilegeLevel == level }

    @Test
    fun onTheAppsStartAHeldPurchaseIsValidatedByTheServerAndAcknowledged() {
        BillingClient.addPurchaseForTests(Billing.ULTIMATE_SKU, "restore-token")
        server = CloudValidationServer.start()

        val home = launchApp().get()

        waitForLevel(UserPrivileges.PREMIUM)
        assertTrue(BackupFeatureStore.itWasPremiumLastTimeWeChecked(home))
        assertTrue(heldPurchaseAcknowledged(home))
    }

    @Test
    fun whenNoPurchaseIsHeldAnyMoreTheNextResumeLeavesTheUserFree() {
        BillingClient.addPurchaseForTests(Billing.ULTIMATE_SKU, "lapsing-token")
        server = CloudValidationServer.start()
        val home = launchApp()
        waitForLevel(UserPrivileges.PREMIUM)

        // With no purchase held, the resume check finds nothing to validate.
        BillingClient.clearPurchasesForTests()
        home.pause().resume()

        waitForLevel(UserPrivileges.FREE)
    }

    @Test
    fun anUnreachableServerFallsBackToTheStatusStoredAtTheLastCheck() {
        BillingClient.addPurchaseForTests(Billing.ULTIMATE_SKU, "fallback-token")
        // The address property is left pointing at a closed port, so the start-up check fails as
        // it would with an unreachable server.
        CloudValidationServer.start().stop()
        val home = launchApp()
        // Given time to fail, the check leaves the user free, and no premium status was stored
        // earlier.
        settle(3_000)
        assertEquals(UserPrivileges.FREE, PremiumFeaturesGate.privilegeLevel)
        assertFalse(BackupFeatureStore.itWasPremiumLastTimeWeChecked(home.get()))

        server = CloudValidationServer.start()
        home.pause().resume()
        waitForLevel(UserPrivileges.PREMIUM)

        server!!.stop()
        PremiumFeaturesGate.setUserAccess(UserPrivileges.FREE) // as a new process starts
        // The server is down again and only the in-memory level was reset, so this resume can
        // reach PREMIUM only through the status stored by the successful check just before.
        home.pause().resume()
        waitForLevel(UserPrivileges.PREMIUM)
    }

    @Test
    fun aTokenTheServerRefusesMakesTheUserFreeAndStopsLaterChecks() {
        BillingClient.addPurchaseForTests(Billing.ULTIMATE_SKU, "held-token")
        server = CloudValidationServer.start()
        val home = launchApp().get()
        waitForLevel(UserPrivileges.PREMIUM)

        PremiumFeaturesGate.validateTokenInTheCloud(home, "a-token-nobody-holds")

        waitForLevel(UserPrivileges.FREE)
        // After the refusal, shouldCheckUserStatus answers false for this context.
        assertFalse(PremiumFeaturesGate.shouldCheckUserStatus(home))
    }
}
