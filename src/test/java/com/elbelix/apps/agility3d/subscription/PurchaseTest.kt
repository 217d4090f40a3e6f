package com.elbelix.apps.agility3d.subscription

import android.view.View
import android.widget.Button
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import app.purchase.listeners.BillingResultHandler
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.latestDialogMessage
import com.elbelix.apps.agility3d.onboarding.firstRunOnboarding
import com.elbelix.apps.agility3d.onboarding.openStarted
import com.elbelix.apps.agility3d.screenText
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.stubs.CloudValidationServer
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate.UserPrivileges
import com.elbelix.apps.agility3d.subscription.ui.PurchaseActivity
import com.elbelix.apps.agility3d.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PurchaseTest : PurchaseTestBase() {
    /** From the app's start: the first-run onboarding, its subscribe button, the purchase screen. */
    private fun openPurchaseScreen(): ActivityController<PurchaseActivity> {
        // The onboarding is the second of the pair that firstRunOnboarding returns. Clicking its
        // purchase button starts the activity that openStarted then builds.
        val onboarding = firstRunOnboarding().second.get()
        onboarding.binding.purchaseBtn.performClick()
        return openStarted(onboarding, PurchaseActivity::class.java)
    }

    private fun PurchaseActivity.row(): View {
        // SKU details arrive in a reply posted on the main looper, so the list starts empty.
        // Waiting for exactly one child means the single catalogue subscription is bound before
        // the row is read.
        waitFor { binding.purchaseRv.childCount == 1 }
        return binding.purchaseRv.getChildAt(0)
    }

    @Test
    fun theListShowsTheSubscriptionAndBuyingEndsUnpaidWithTheCanceledAlert() {
        val purchase = openPurchaseScreen().get()
        val row = purchase.row()
        // These are the title, price, description and button, in screen order, as the catalogue
        // entry gives them.
        assertEquals(listOf("Unlimited", "$2.99 / month", "Every premium feature, renewed each month", "Buy"), screenText(row))
        assertEquals(View.GONE, purchase.binding.progressView.visibility)

        row.findViewById<Button>(R.id.buy_btn).performClick()
        // Lets the flow's posted USER_CANCELED answer reach the screen.
        settle()

        assertEquals(purchase.getString(R.string.alert_user_canceled_purchase_flow), latestDialogMessage())
        assertEquals("Buy", row.findViewById<Button>(R.id.buy_btn).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.loading_wheel).visibility)
        assertEquals(UserPrivileges.FREE, PremiumFeaturesGate.privilegeLevel)
        // Neither the in-memory level nor the status stored at the last check turned premium.
        assertFalse(BackupFeatureStore.itWasPremiumLastTimeWeChecked(purchase))
    }

    @Test
    fun p1_aPaidFlowIsValidatedByTheServerAcknowledgedAndTheRowBought() {
        server = CloudValidationServer.start()
        val controller = openPurchaseScreen()
        val purchase = controller.get()
        // Arms only the next flow: launchBillingFlow takes this purchase with getAndSet and holds
        // it from then on, so the server finds the token and answers valid.
        BillingClient.payNextFlowForTests(Billing.ULTIMATE_SKU, "paid-flow-token")

        purchase.row().findViewById<Button>(R.id.buy_btn).performClick()
        waitFor { PremiumFeaturesGate.privilegeLevel == UserPrivileges.PREMIUM }
        // Read through a new client, which sees the same purchases because they are held in the
        // companion object.
        assertTrue(heldPurchaseAcknowledged(purchase))

        // The bought row is checked after a pause and resume, as the screen shows it when it comes
        // back.
        controller.pause().resume()
        settle()
        val buy = purchase.row().findViewById<Button>(R.id.buy_btn)
        assertEquals(purchase.getString(R.string.checkmark_symbol), buy.text.toString())
        assertFalse(buy.isEnabled)
    }

    @Test
    fun theBillingFlowsAnswersShowTheCodesAlerts() {
        val purchase = openPurchaseScreen().get()
        val showAlertFor = BillingResultHandler(purchase)
        // Earlier dialogs are cleared, so the null after OK shows that OK raises no alert.
        ShadowDialog.reset()

        showAlertFor(BillingResponseCode.OK)
        assertNull(ShadowDialog.getLatestDialog())
        showAlertFor(BillingResponseCode.FEATURE_NOT_SUPPORTED)
        assertEquals(purchase.getString(R.string.alert_purchase_feature_not_supported), latestDialogMessage())
        showAlertFor(BillingResponseCode.USER_CANCELED)
        // Through this handler, USER_CANCELED gives the cannot-show-window alert, not the
        // canceled-flow alert that the first test sees when a flow ends.
        assertEquals(purchase.getString(R.string.alert_cannot_show_purchase_window), latestDialogMessage())
    }
}
