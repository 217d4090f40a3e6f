package com.elbelix.apps.agility3d.subscription

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.elbelix.apps.agility3d.launchApp
import com.elbelix.apps.agility3d.resetDatabaseSingletons
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.stubs.CloudValidationServer
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate.UserPrivileges
import com.elbelix.apps.agility3d.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestorePurchaseTest {
    private var server: CloudValidationServer? = null

    @Before
    fun setUp() {
        resetDatabaseSingletons()
        BillingClient.clearPurchasesForTests()
        PremiumFeaturesGate.setUserAccess(UserPrivileges.FREE)
    }

    @After
    fun tearDown() {
        server?.stop()
        BillingClient.clearPurchasesForTests()
        PremiumFeaturesGate.setUserAccess(UserPrivileges.FREE)
    }

    private fun waitForLevel(level: UserPrivileges) = waitFor { PremiumFeaturesGate.privilegeLevel == level }

    /** Whether the billing service's only purchase is acknowledged, asked through its own client. */
    private fun heldPurchaseAcknowledged(context: Context): Boolean {
        var acknowledged: Boolean? = null
        BillingClient.newBuilder(context).enablePendingPurchases().setListener { _, _ -> }.build()
            .queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases -> acknowledged = purchases.single().isAcknowledged }
        waitFor { acknowledged != null }
        return acknowledged!!
    }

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

        BillingClient.clearPurchasesForTests()
        home.pause().resume()

        waitForLevel(UserPrivileges.FREE)
    }

    @Test
    fun anUnreachableServerFallsBackToTheStatusStoredAtTheLastCheck() {
        BillingClient.addPurchaseForTests(Billing.ULTIMATE_SKU, "fallback-token")
        CloudValidationServer.start().stop()
        val home = launchApp()
        settle(3_000)
        assertEquals(UserPrivileges.FREE, PremiumFeaturesGate.privilegeLevel)
        assertFalse(BackupFeatureStore.itWasPremiumLastTimeWeChecked(home.get()))

        server = CloudValidationServer.start()
        home.pause().resume()
        waitForLevel(UserPrivileges.PREMIUM)

        server!!.stop()
        PremiumFeaturesGate.setUserAccess(UserPrivileges.FREE) // as a new process starts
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
        assertFalse(PremiumFeaturesGate.shouldCheckUserStatus(home))
    }
}
