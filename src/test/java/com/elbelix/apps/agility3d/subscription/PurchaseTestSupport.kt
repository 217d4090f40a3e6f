package com.elbelix.apps.agility3d.subscription

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.elbelix.apps.agility3d.resetDatabaseSingletons
import com.elbelix.apps.agility3d.stubs.CloudValidationServer
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate.UserPrivileges
import com.elbelix.apps.agility3d.waitFor
import org.junit.After
import org.junit.Before

/** Purchase tests start free with no purchase held; the validation server a test starts stops after it. */
abstract class PurchaseTestBase {
    protected var server: CloudValidationServer? = null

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

    /** Whether the billing service's only purchase is acknowledged, asked through its own client. */
    protected fun heldPurchaseAcknowledged(context: Context): Boolean {
        var acknowledged: Boolean? = null
        BillingClient.newBuilder(context).enablePendingPurchases().setListener { _, _ -> }.build()
            .queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases -> acknowledged = purchases.single().isAcknowledged }
        waitFor { acknowledged != null }
        return acknowledged!!
    }
}
