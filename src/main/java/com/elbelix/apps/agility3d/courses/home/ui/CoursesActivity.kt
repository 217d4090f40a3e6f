/*
 * Runs a two-page courses screen: a view pager with bottom navigation, a toolbar managed by
 * ToolbarController, and a shared CoursesModuleViewModel whose LiveData events are handled by
 * observer classes that receive this activity. onCreate builds the binding, view model,
 * controllers, observers and pager adapter in that order. The selected tab goes round-trip through
 * viewModel.currentTab: onSaveInstanceState writes its ordinal, onCreate restores it and onStart
 * moves the pager to it. onResume checks the network and premium access, and onPause closes
 * billing. Back presses are routed to per-page navigation in the pager adapter, and the options
 * menu depends on whether a Firebase user is signed in.
 */
package com.elbelix.apps.agility3d.courses.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.dynamiclinks.DynamicLinkController
import com.elbelix.apps.agility3d.common.signin.Auth
import com.elbelix.apps.agility3d.common.signin.SignInController
import com.elbelix.apps.agility3d.common.utils.isFirstTimeRunningTheApp
import com.elbelix.apps.agility3d.common.utils.verifyAvailableNetwork
import com.elbelix.apps.agility3d.courses.home.ui.controllers.ToolbarController
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.courses.navigation.NavViewPagerAdapter
import com.elbelix.apps.agility3d.databinding.ActivityCoursesBinding
import com.elbelix.apps.agility3d.share.ShareViaLinkManager
import com.elbelix.apps.agility3d.subscription.Billing
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate
import com.google.firebase.auth.FirebaseAuth
import app.courses.home.observers.BackPressObserver
import app.courses.home.observers.BottomNavListener
import app.courses.home.observers.DynamicLinkObserver
import app.courses.home.observers.LoaderVisibilityObserver
import app.courses.home.observers.OnboardingNavObserver
import app.courses.home.observers.PremiumPrivilegeObserver
import app.courses.home.observers.SignInResultObserver
import app.courses.home.observers.TabFragmentObserver
import app.courses.home.observers.UserProfileNavObserver

class CoursesActivity : AppCompatActivity() {

    /**
     * Set in onCreate and read by the observer classes through this activity, so reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCoursesBinding
    lateinit var viewModel: CoursesModuleViewModel
    private lateinit var toolbarController: ToolbarController
    /**
     * Created with the activity, started in checkPremiumAccess on every resume when the gate asks
     * for a check, and closed in each onPause.
     */
    private val billing = Billing(null)
    val auth = Auth()
    lateinit var signInController: SignInController
    private lateinit var dynamicLinkController: DynamicLinkController
    val shareLinkManager = ShareViaLinkManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, since every later step reaches views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courses)

        val viewModelFactory = CoursesModuleViewModelFactory(this@CoursesActivity.application)
        // ViewModelProvider returns the same instance after a configuration change, so currentTab
        // and other state outlive rotation.
        viewModel = ViewModelProvider(this, viewModelFactory)[CoursesModuleViewModel::class.java]

        //set up controllers
        signInController = SignInController(viewModel, auth)
        dynamicLinkController = DynamicLinkController(viewModel)

        binding.toolbar.title = this.getString(R.string.community)
        setSupportActionBar(binding.toolbar)

        toolbarController = ToolbarController()

        // Observers are bound to this lifecycle and only receive events while the activity is at
        // least started.
        viewModel.toolbarContentShouldChange.observe(this, TabFragmentObserver(this))
        viewModel.saveDataOnBackPress.observe(this, BackPressObserver(this))
        viewModel.navigateToOnboarding.observe(this, OnboardingNavObserver(this))
        viewModel.navigateToUserProfile.observe(this, UserProfileNavObserver(this))

        //setup adapters
        val adapter = NavViewPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        binding.bottomNavView.setOnNavigationItemSelectedListener(BottomNavListener(this))

        viewModel.dynamicLinkResult.observe(this, DynamicLinkObserver(this))
        viewModel.singInSuccessful.observe(this, SignInResultObserver(this))
        viewModel.showLoader.observe(this, LoaderVisibilityObserver(this))

        // Null on a first launch, so restoring only happens after recreation; getInt yields 0 if
        // the key is absent.
        val retrievedTabPosition = savedInstanceState?.getInt(CURRENT_TAB_KEY)

        if (retrievedTabPosition != null) {
            // Must happen before onStart, which reads viewModel.currentTab to position the pager.
            viewModel.onSaveCurrentTabIndex(TargetTab.fromInt(retrievedTabPosition))
        }

        if (isFirstTimeRunningTheApp(this)) {
            viewModel.doNavigateToOnboarding()
        }
    }

    private fun checkPremiumAccess() {
        // Billing is set up only when the gate asks for it; once the setup callback fires,
        // purchases are queried whatever its two arguments are.
        if (PremiumFeaturesGate.shouldCheckUserStatus(this)) {
            billing.setupBilling(this) { _, _ ->
                billing.queryPurchases()
            }
        }

        PremiumFeaturesGate.userPrivilegeEstablished.observe(
            this,
            PremiumPrivilegeObserver(
                this
            )
        )
    }

    fun selectTab(currentTab: TargetTab) {
        //Save the current tab in viewModel to prevent lost when rotation
        viewModel.onSaveCurrentTabIndex(currentTab)

        // Any tab other than COMMUNITY_TAB is handed to the toolbar as HOME_TAB.
        val targetTab =
            if (currentTab == TargetTab.COMMUNITY_TAB) {
                TargetTab.COMMUNITY_TAB
            } else {
                TargetTab.HOME_TAB
            }

        //notify the active fragment
        toolbarController.recreateToolbarStateOnTabPress(
            targetTab,
            binding.toolbar
        ) {
            // The toolbar's back action goes through onBackPressed, so it follows the same
            // per-page rules as the hardware button.
            onBackPressed()
        }
    }

    //Recreate the pager adapter and refresh the options menu
    fun resetPagerAdapter() {
        // Forces onCreateOptionsMenu to run again, so the menu switches between signed-in and
        // signed-out versions.
        invalidateOptionsMenu()

        // Clearing the adapter first makes the pager drop its current pages before the new adapter
        // supplies fresh fragments.
        binding.viewPager.adapter = null
        val adapter = NavViewPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
    }

    fun updateToolbarState(targetTab: TargetTab, targetFragment: TargetFragment) {
        toolbarController.changeToolbarStateOnTabPress(
            targetTab,
            targetFragment,
            binding.toolbar,
            viewModel.toolbarTitle!!
        ) {
            viewModel.doBackArrowAction()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Sign-out only happens for request code 1 with RESULT_OK and the extra set to true; null
        // data or a missing extra makes the comparison false.
        if (requestCode == 1 && resultCode == RESULT_OK && data?.extras?.getBoolean(
                "sign_out_action_done"
            ) == true
        ) {
            auth.signOut()
            resetPagerAdapter()

            signInController.showByeByeToast(this)
        }
    }

    override fun onBackPressed() {
        val currentAdapter = binding.viewPager.adapter as NavViewPagerAdapter
        val currentPosition = binding.viewPager.currentItem
        // Page 1 maps to fragment 1 and every other page to fragment 0.
        val fragmentIndex = if (currentPosition == 1) 1 else 0

        if (currentAdapter.isFragmentAttached(fragmentIndex)) {
            // A physical back press on a non-root destination goes to the view model; otherwise
            // the adapter navigates up, and the system back runs only when navigateUp returns
            // true.
            if (viewModel.physicalBackButtonPressed && !currentAdapter.destinationIsRoot(
                    fragmentIndex
                )
            ) {
                viewModel.doBackArrowAction()
            } else if (currentAdapter.navigateUp(fragmentIndex)) {
                super.onBackPressed()
            }
        } else {
            // If the fragment is not attached, the adapter is refreshed and the check repeats
            // through recursion until it is attached.
            currentAdapter.notifyDataSetChanged()
            onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuID =
            if (FirebaseAuth.getInstance().currentUser == null) {
                R.menu.menu_main
            } else {
                R.menu.menu_main_signed_in
            }

        menuInflater.inflate(menuID, menu)

        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Links are ignored on the first run, when onboarding takes over; the loader is shown
        // before the lookup, and the result arrives through dynamicLinkResult.
        if (!isFirstTimeRunningTheApp(this)) {
            viewModel.doShowLoader(true)
            dynamicLinkController.getDynamicLink(intent, this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_user_profile -> {
                viewModel.doNavigateToUserProfile()

                true
            }

            R.id.action_more -> {
                viewModel.doNavigateToOnboarding()

                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        // Billing is closed before super.onPause and started again on resume by
        // checkPremiumAccess.
        billing.closeBilling()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // A missing network only shows an error dialog; the premium check below still runs.
        if (!verifyAvailableNetwork(activity = this)) AlertDialogFactory()
            .build(this, AlertDialogFactory.AlertType.ERROR_CANNOT_CONNECT_TO_INTERNET)
            .show()

        checkPremiumAccess()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The ordinal is stored and turned back into a tab by TargetTab.fromInt in onCreate.
        outState.putInt(CURRENT_TAB_KEY, viewModel.currentTab.ordinal)
    }

    override fun onStart() {
        super.onStart()

        // The tab ordinal is used directly as the page index, with no scroll animation, so the
        // TargetTab order has to match the adapter's page order.
        binding.viewPager.setCurrentItem(viewModel.currentTab.ordinal, false)
    }

    companion object {
        private const val CURRENT_TAB_KEY = "current_tab"
    }
}
