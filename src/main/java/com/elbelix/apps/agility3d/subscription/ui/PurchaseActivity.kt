/*
 * Shows the purchasable in-app items on screen and drives the buy flow. onCreate connects each
 * LiveData stream of the view model to a listener object or the list adapter. It also starts
 * billing with this activity as the callback target and registers Billing as a lifecycle observer.
 * Each PurchaseListener callback it overrides resets the adapter's per-item loading state, and
 * three of them also show an alert. onResume checks premium access again every time the screen
 * comes back.
 */
package com.elbelix.apps.agility3d.subscription.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.purchase.listeners.AlertTypeObserver
import app.purchase.listeners.BackClickListener
import app.purchase.listeners.BillingSetupCallback
import app.purchase.listeners.LoadingStateObserver
import app.purchase.listeners.SkuBuyHandler
import app.purchase.listeners.SkuListObserver
import app.purchase.listeners.SkuSelectObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType.ERROR_CANNOT_ACKNOWLEDGE_PURCHASE
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType.ERROR_OCCURRED_WHILE_TRYING_TO_PURCHASE
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType.ERROR_USER_CANCELED_PURCHASE_FLOW
import com.elbelix.apps.agility3d.databinding.ActivityPurchaseBinding
import com.elbelix.apps.agility3d.subscription.BackupFeatureStore
import com.elbelix.apps.agility3d.subscription.Billing
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate
import com.elbelix.apps.agility3d.subscription.PurchaseListener
import com.elbelix.apps.agility3d.subscription.lists.PurchaseItemListener
import com.elbelix.apps.agility3d.subscription.lists.PurchaseListAdapter
import com.elbelix.apps.agility3d.subscription.viewmodels.PurchaseViewModel
import com.elbelix.apps.agility3d.subscription.viewmodels.factories.PurchaseViewModelFactory

class PurchaseActivity : AppCompatActivity(), PurchaseListener {

    companion object {
        private const val INITIAL_STATE = 0
    }

    lateinit var binding: ActivityPurchaseBinding
    lateinit var viewModel: PurchaseViewModel

    /**
     * Built with the activity itself when the object is constructed. onCreate later starts it
     * through setupBilling and adds it to the lifecycle so it receives this screen's lifecycle
     * events, and onDestroy closes it.
     */
    val billing = Billing(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase)
        viewModel =
            ViewModelProvider(this, PurchaseViewModelFactory(application)).get(PurchaseViewModel::class.java)
        // Publishes false before the observers below are registered. LiveData gives its latest
        // value to an observer once that observer becomes active, so LoadingStateObserver still
        // receives this initial state.
        viewModel.doLoadingStateUpdate(false)
        billing.setupBilling(this, BillingSetupCallback(this))
        lifecycle.addObserver(billing)
        binding.toolbar.title = getString(R.string.purchase_activity_title)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.appBarLayout.bringToFront()
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this))

        val handler = SkuBuyHandler(this)
        val adapter = PurchaseListAdapter(PurchaseItemListener(handler))
        binding.purchaseRv.adapter = adapter

        // Each observer is bound to this activity as lifecycle owner, so it gets updates only
        // while the activity is at least started and is removed on destroy.
        viewModel.inAppProducts.observe(this, SkuListObserver(this, adapter))
        viewModel.loadingState.observe(this, LoadingStateObserver(this))
        viewModel.showError.observe(this, AlertTypeObserver(this))
        viewModel.launchPurchaseFlow.observe(this, SkuSelectObserver(this, adapter))
    }

    /**
     * Runs on every resume, so access gained while the screen was in the background is applied
     * when it returns. When the gate grants access, the unlimited subscription item is flagged as
     * bought in the list and BackupFeatureStore records premium status.
     */
    fun applyPremiumAccess() {
        if (PremiumFeaturesGate.userHasAccess(PremiumFeaturesGate.getPrivilegeLevel())) {
            viewModel.markItemAsBought("com.elbelix.apps.agility3d.subscribe.unlimited")
            BackupFeatureStore.markAsPremiumUser(this)
        }
    }

    override fun onResume() {
        super.onResume()
        applyPremiumAccess()
    }

    /**
     * Every purchase callback here goes through this method. It requires that onCreate has already
     * run, because binding must be initialised and the cast only succeeds if the list's adapter is
     * a PurchaseListAdapter.
     */
    private fun clearLoadingState() {
        (binding.purchaseRv.adapter as PurchaseListAdapter).apply {
            toggleItemLoadingState()
            currentLoadingHolder = null
        }
    }

    override fun handlePurchase() = clearLoadingState()

    override fun onAcknowledgePurchaseError() {
        clearLoadingState()
        AlertDialogFactory().build(this, ERROR_CANNOT_ACKNOWLEDGE_PURCHASE).show()
    }

    /**
     * Closes billing before the base class tears down the activity.
     */
    override fun onDestroy() {
        billing.closeBilling()
        super.onDestroy()
    }

    override fun onPurchaseCanceled() {
        clearLoadingState()
        AlertDialogFactory().build(this, ERROR_USER_CANCELED_PURCHASE_FLOW).show()
    }

    override fun onPurchaseError() {
        clearLoadingState()
        AlertDialogFactory().build(this, ERROR_OCCURRED_WHILE_TRYING_TO_PURCHASE).show()
    }
}
