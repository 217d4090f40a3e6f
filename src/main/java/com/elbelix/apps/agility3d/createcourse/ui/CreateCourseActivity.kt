/*
 * Runs a Unity player screen for building a course and ties it to CreateCourseModuleViewModel.
 * onCreate creates the view model first, then subscribes one observer class per LiveData, each
 * given this activity, so the view model drives toolbar changes, fragment navigation, alerts,
 * camera, sharing and the loading display. The Unity scene is set up once with the course type,
 * size and data, where data saved by RestartUAController wins over the navigation arguments.
 * Billing is set up in onResume and closed in onPause. Back presses first unwind fragments added
 * by addFragment, and only then tear down the Unity player and finish the activity.
 */
package com.elbelix.apps.agility3d.createcourse.ui

import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActivityNavigator
import androidx.navigation.navArgs
import app.createcourse.observers.AddObstacleObserver
import app.createcourse.observers.BackPressObserver
import app.createcourse.observers.CameraToggleObserver
import app.createcourse.observers.CanAnimateObserver
import app.createcourse.observers.CannotAddNumberObserver
import app.createcourse.observers.CannotAnimateObserver
import app.createcourse.observers.DeleteObstacleNumbersObserver
import app.createcourse.observers.LoadingStateObserver
import app.createcourse.observers.ObstacleDeselectedObserver
import app.createcourse.observers.ObstacleSelectedObserver
import app.createcourse.observers.OnboardingNavigationObserver
import app.createcourse.observers.PreviewSnapshotObserver
import app.createcourse.observers.QueryPurchasesCallback
import app.createcourse.observers.ShareImageObserver
import app.createcourse.observers.ToolbarScreenObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.common.utils.ActivityAutoClearedValue
import com.elbelix.apps.agility3d.common.utils.verifyAvailableNetwork
import com.elbelix.apps.agility3d.createcourse.communication.CommunicationBridge
import com.elbelix.apps.agility3d.createcourse.communication.broadcast.UnityEventBroadcastReceiver
import com.elbelix.apps.agility3d.createcourse.ui.controllers.SetupUnityController
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController
import com.elbelix.apps.agility3d.createcourse.viewmodels.CreateCourseModuleViewModel
import com.elbelix.apps.agility3d.createcourse.viewmodels.factories.CreateCourseViewModelFactory
import com.elbelix.apps.agility3d.databinding.ActivityCreateCourseBinding
import com.elbelix.apps.agility3d.subscription.Billing
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate
import com.unity3d.player.UnityPlayer
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@DelicateCoroutinesApi
class CreateCourseActivity : UnityPlayerActivity() {

    /**
     * Set at the start of onCreate, before any toolbar or observer setup reads it.
     */
    var binding: ActivityCreateCourseBinding by ActivityAutoClearedValue()

    /**
     * these lateinit variables must only be accessed after onCreate,
     * i'm not checking if their initialized prior to access because
     * if it fails, it will fail fast and easy to spot and fix
     * ----------------------------------------------------------- */
    lateinit var viewModel: CreateCourseModuleViewModel
    /**
     * Created in onCreate with the view model and added as a lifecycle observer, so it follows
     * this activity's lifecycle events from then on.
     */
    lateinit var unityBroadcastReceiver: UnityEventBroadcastReceiver
    /**
     * Kept as a field, unlike the other observers, because it is attached with observeForever and
     * onDestroy must pass this same instance to removeObserver.
     */
    private lateinit var previewSnapshotObserver: PreviewSnapshotObserver


    /**
     * Taken from UnityPlayerActivity's mUnityPlayer in onCreate. It stays nullable so quitUnity
     * can use safe calls on it.
     */
    var unityPlayer : UnityPlayer? = null
    /**
     * Read from the intent extras the first time onCreate asks for courseId, courseType,
     * courseData or courseSize.
     */
    private val navArgs: CreateCourseActivityArgs by navArgs()

    private val setupUnityController = SetupUnityController()
    val toolbarController = ToolbarController()
    /**
     * setupBilling runs in onResume only when PremiumFeaturesGate asks for a user-status check,
     * while closeBilling runs on every onPause.
     */
    val billing = Billing(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_create_course
        )

        /* ----------------------------------------------------------------------------------------
        *  ---------------------------------------------------------------------------------- ViewModel
        * ----------------------------------------------------------------------------------------
        */

        val factory = CreateCourseViewModelFactory(CommunicationBridge(), application)
        // Scoped to this activity through ViewModelProvider, so a configuration change gets the
        // same instance back. The factory, with its new CommunicationBridge, is used only when no
        // instance exists yet.
        viewModel =
            ViewModelProvider(this, factory).get(CreateCourseModuleViewModel::class.java)
        viewModel.doLoadingStateUpdate(false)


        /* ----------------------------------------------------------------------------------------
        *  ----------------------------------------------------------------------------------- Toolbar
        * ----------------------------------------------------------------------------------------
        */

        with(binding.toolbar) {
            navigationIcon = AppCompatResources.getDrawable(context, R.drawable.ic_baseline_arrow_back_24px)
        }

        // This observer and every observer below receive this activity and are bound to its
        // lifecycle. They get values only while the activity is at least started and are removed
        // on destroy.
        viewModel.toolbarContentShouldChange.observe(
            this,
            ToolbarScreenObserver(
                this
            )
        )

        toolbarController.addToolbarOptionsClickListener(binding.toolbar, viewModel)


        /* ----------------------------------------------------------------------------------------
        *  ------------------------------------------------------------------------------ Onboardings
        * ----------------------------------------------------------------------------------------
        */

        viewModel.obstacleIsSelected.observe(
            this,
            ObstacleSelectedObserver(
                this
            )
        )

        viewModel.obstacleIsDeselected.observe(
            this,
            ObstacleDeselectedObserver(
                this
            )
        )


        /* ----------------------------------------------------------------------------------------
        *  ---------------------------------------------------------------------------------- Unity
        * ----------------------------------------------------------------------------------------
        */

        unityBroadcastReceiver = UnityEventBroadcastReceiver(this, viewModel)
        lifecycle.addObserver(unityBroadcastReceiver)


        viewModel.addCourseId(navArgs.courseId)

        // mUnityPlayer belongs to UnityPlayerActivity and is read only after super.onCreate has
        // run.
        unityPlayer = mUnityPlayer


        // the course data comes from RestartUAController or, when it has none, from navArgs.
        //
        // the info passed to the unity setup is:
        //
        // - course type
        // - course data
        // - course size

        val courseData = RestartUAController.getCourseData( this )

        // Any non-null value saved by RestartUAController wins. When getCourseData returns null,
        // navArgs.courseData is passed instead.
        val dataToPass = if( courseData != null ) (
                courseData
            ) else (
                navArgs.courseData
            )


        // Requires unityPlayer to be non-null. Otherwise the !! throws here, before any of the
        // observers below are attached.
        setupUnityController.initUnitySetup(
            viewModel,
            supportFragmentManager,
            unityPlayer!!,
                navArgs.courseType,
            dataToPass,
            courseSize = navArgs.courseSize
        )


        /* ----------------------------------------------------------------------------------------
        *  ------------------------------------------------------------------------------ Fragments
        * ----------------------------------------------------------------------------------------
        */

        viewModel.navigateToAddObstaclePressed.observe(
            this,
            AddObstacleObserver(
                this
            )
        )

        viewModel.navigateToDeleteObstacleNumbersPressed.observe(
            this,
            DeleteObstacleNumbersObserver(
                this
            )
        )


        /* ----------------------------------------------------------------------------------------
        *  --------------------------------------------------------------------------------- Saving
        * ----------------------------------------------------------------------------------------
        */

        viewModel.saveDataOnBackPress.observe(
            this,
            BackPressObserver(
                this
            )
        )


        /* ----------------------------------------------------------------------------------------
        *  ----------------------------------------------------------------------- Number Animation
        * ----------------------------------------------------------------------------------------
        */

        viewModel.cannotAddNumber.observe(
            this,
            CannotAddNumberObserver(
                this
            )
        )

        viewModel.canAnimate.observe(
            this,
            CanAnimateObserver(
                this
            )
        )

        viewModel.showCannotAnimateAlert.observe(
            this,
            CannotAnimateObserver(
                this
            )
        )


        /* ----------------------------------------------------------------------------------------
        *  -------------------------------------------------------------------- Camera Replacement
        * ----------------------------------------------------------------------------------------
        */

        viewModel.simulationStarted.observe(
            this,
            CameraToggleObserver(
                this
            )
        )



        /* ----------------------------------------------------------------------------------------
        *  ---------------------------------------------------------------------- Replay onboarding
        * ----------------------------------------------------------------------------------------
        */

        viewModel.navigateToOnboarding.observe(
            this,
            OnboardingNavigationObserver(this)
        )


        /* ----------------------------------------------------------------------------------------
        *  ---------------------------------------------------------------------------------------
        *  --------------------------------------------------------------------------------- Share
        *  ---------------------------------------------------------------------------------------
        * ----------------------------------------------------------------------------------------
        */

        viewModel.shareImageData.observe(
            this,
            ShareImageObserver(
                this
            )
        )

        // Unlike the observers above, observeForever keeps delivering while the activity is paused
        // or stopped, until onDestroy removes it.
        previewSnapshotObserver = PreviewSnapshotObserver(
            this
        )
        viewModel.takingSnapshot.observeForever(
            previewSnapshotObserver
        )


        /* ----------------------------------------------------------------------------------------
        *  ---------------------------------------------------------------------------------------
        *  -------------------------------------------------------------------------- Progress Bar
        *  ---------------------------------------------------------------------------------------
        * ----------------------------------------------------------------------------------------
        */

        viewModel.loadingState.observe(
            this,
            LoadingStateObserver(
                this
            )
        )


    }


    /* ----------------------------------------------------------------------------------------
    *  ---------------------------------------------------------------------------------------
    *  ------------------------------------------------------------------------------ Callbacks
    *  ---------------------------------------------------------------------------------------
    * ----------------------------------------------------------------------------------------
    */

    override fun onResume() {
        super.onResume()
        // Both branches set up billing when PremiumFeaturesGate asks for a user-status check. The
        // only difference without a network is the error dialog shown first.
        if (verifyAvailableNetwork(this)){
            if (PremiumFeaturesGate.shouldCheckUserStatus(this)){
                billing.setupBilling(
                    this,
                    QueryPurchasesCallback(
                        this
                    )
                )
            }
        } else {
            AlertDialogFactory().build(
                this,
                AlertDialogFactory.AlertType.ERROR_CANNOT_CONNECT_TO_INTERNET
            ).show()

            if (PremiumFeaturesGate.shouldCheckUserStatus(this)){
                billing.setupBilling(
                    this,
                    QueryPurchasesCallback(
                        this
                    )
                )
            }
        }
    }

    override fun onPause() {

        // The timestamp is written before billing is closed and before super.onPause runs.
        RestartUAController.stampTime(this)

        // Pairs with setupBilling in onResume, but it runs even when onResume skipped the setup.
        billing.closeBilling()
        super.onPause()
    }


    override fun onDestroy() {
        // The check covers an onCreate that stopped before the observer was assigned. Removal is
        // needed because observeForever is not tied to the lifecycle, so the view model would
        // otherwise keep holding an observer that references this activity.
        if (::previewSnapshotObserver.isInitialized) {
            viewModel.takingSnapshot.removeObserver(previewSnapshotObserver)
        }
        // Runs before super.onDestroy. If a back press already quit Unity, currentActivity is null
        // and the call does nothing.
        quitUnity()
        super.onDestroy()
    }

    /* ----------------------------------------------------------------------------------------
    *  ---------------------------------------------------------------------------------------
    *  --------------------------------------------------------------------------------- Quit App
    *  ---------------------------------------------------------------------------------------
    * ----------------------------------------------------------------------------------------
    */

    fun quitUnity() {
        // Acts only while UnityPlayer.currentActivity is set, and clears it at the end. A second
        // call, such as the one from onDestroy after the finish below, is therefore skipped.
        if (UnityPlayer.currentActivity != null) {
            // Unload the Unity player
            unityPlayer?.clearFocus()
            unityPlayer?.pause()
            unityPlayer?.destroy()
            // Finish this Activity
            UnityPlayer.currentActivity.finish()
            UnityPlayer.currentActivity = null
        }
    }

    /* ----------------------------------------------------------------------------------------
    *  ---------------------------------------------------------------------------------------
    *  ------------------------------------------------------------------------------ Navigation
    *  ---------------------------------------------------------------------------------------
    * ----------------------------------------------------------------------------------------
    */

    fun addFragment(fragment: Fragment){
        // The fragment is added on top of the Unity player container rather than replacing it, and
        // is put on the back stack so onBackPressed sees backStackEntryCount > 0 and pops it.
        // Example: with two fragments added, the count is 2, so two back presses pop them and the
        // third reaches the quit path.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.unity_player_layout, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun finish() {
        super.finish()
        // Reads the pop animations that the Navigation component stored in the launching intent
        // and applies them to the pending transition. It has to come after super.finish to take
        // effect.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }

    override fun onBackPressed() {

        // While the view model's physicalBackButtonPressed flag is set, the view model handles the
        // back action and nothing else here runs.
        if (viewModel.physicalBackButtonPressed){
            viewModel.doBackArrowAction()
            return
        }

        // With a fragment on the stack, only the top one is popped and the toolbar and
        // first-fragment state are restored, while the Unity player stays.
        if (supportFragmentManager.backStackEntryCount > 0){
            RestartUAController.disableShouldNavigateToAddObstacleFragment(this)
            supportFragmentManager.popBackStack()
            viewModel.changeToolbarToFormerConfiguration()
            viewModel.establishIfFirstFragmentIsVisible(true)
        } else {

            viewModel.doLoadingStateUpdate(false)

            RestartUAController.disableShouldRestartUnityActivity(this)

            // super.onBackPressed is never called, so the activity ends only through the finish
            // inside quitUnity. GlobalScope.launch runs off the main thread, which is why
            // runOnUiThread moves quitUnity back to it. The 10 ms delay means it runs after this
            // method has returned.
            GlobalScope.launch {
                delay(10)
                this@CreateCourseActivity.runOnUiThread {
                    quitUnity()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getAutorotateSetting(activity: CreateCourseActivity): Int {
            // Returns Settings.System.ACCELEROMETER_ROTATION, which is 1 when auto-rotate is on
            // and 0 when off. If reading it throws, the message is logged and 0 is returned, the
            // same as off.
            var result = 0
            try {
                result = Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION)
            } catch (e: java.lang.Exception) {
                Log.i("RotationLockUtil", "Couldn't retrieve auto rotation setting: " + e.message)
            }
            return result
        }
    }

}
