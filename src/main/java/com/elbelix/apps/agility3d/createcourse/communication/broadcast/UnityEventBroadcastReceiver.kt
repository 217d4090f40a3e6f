/*
 * Receives local broadcasts whose action is unity_event_filter and turns each one into a call on
 * CreateCourseModuleViewModel. When added as a lifecycle observer, it registers itself with
 * LocalBroadcastManager on resume and unregisters on pause, so events are handled only while the
 * owner is resumed. Each intent is checked against the event types in a fixed order, and only the
 * first match is dispatched. Flag events trigger a call with no arguments, payload events pass
 * their string extra, and a selected obstacle is rebuilt from two int arrays and a name.
 */
package com.elbelix.apps.agility3d.createcourse.communication.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elbelix.apps.agility3d.createcourse.data.SelectedObstacle
import com.elbelix.apps.agility3d.createcourse.viewmodels.CreateCourseModuleViewModel

class UnityEventBroadcastReceiver(private val context: Context, private val moduleViewModel: CreateCourseModuleViewModel) : BroadcastReceiver(), LifecycleObserver {

    companion object {
        /**
         * Action string that senders must set on the intent; resume() builds its IntentFilter from
         * it.
         */
        const val UNITY_EVENT_FILTER = "unity_event_filter"
    }

    // Events carrying a payload count as present when their string extra is non-empty; all others are boolean flags.
    private fun Intent.hasEvent(eventType: UnityEventType) : Boolean {
        return when (eventType.rawValue) {

            UnityEventType.SAVE_COURSE.rawValue,
            UnityEventType.NUMBER_SUGGESTION.rawValue,
            UnityEventType.PREVIEW_IMAGE_RECEIVED.rawValue -> {
                val value = this.getStringExtra(eventType.rawValue)
                // An empty payload counts as absent, so onReceive moves on to later branches
                // instead of dispatching it.
                value != null && value.isNotEmpty()
            }

            else -> this.getBooleanExtra(eventType.rawValue, false)
        }
    }

    // BroadcastReceiver
    override fun onReceive(context: Context?, intent: Intent?) {

        if (context != null && intent != null) {
            // Branch order matters: if an intent sets both did_load_scene and can_animate to true,
            // only the loading-state update runs.
            when {
                intent.hasEvent(UnityEventType.DID_LOAD_SCENE) -> moduleViewModel.doLoadingStateUpdate(true)

                intent.hasEvent(UnityEventType.SELECTED_OBSTACLE) -> {

                    val numA = intent.getIntArrayExtra(SelectedObstacle.NUM_A)
                    val numB = intent.getIntArrayExtra(SelectedObstacle.NUM_B)
                    val obstacleName = intent.getStringExtra(SelectedObstacle.NAME)

                    // Each !! throws if its extra is missing, so a selected_obstacle broadcast
                    // must also carry num_a, num_b and obstacleName; the IntArrays are boxed into
                    // Array<Int> to fit SelectedObstacle.
                    val selectedObstacle = SelectedObstacle(numA!!.toTypedArray(), numB!!.toTypedArray(), obstacleName!!)

                    moduleViewModel.obstacleSelected(selectedObstacle)
                }

                intent.hasEvent(UnityEventType.DESELECTED_OBSTACLE) -> moduleViewModel.obstacleDeselected()

                intent.hasEvent(UnityEventType.CAN_ANIMATE) -> moduleViewModel.doCanAnimate(true)

                intent.hasEvent(UnityEventType.CANNOT_ANIMATE) -> moduleViewModel.doCanAnimate(false)

                // hasEvent has already required a non-empty string under this key, so the !! does
                // not throw here.
                intent.hasEvent(UnityEventType.SAVE_COURSE) -> moduleViewModel.doSaveCourseAnswerReceived(intent.getStringExtra(UnityEventType.SAVE_COURSE.rawValue)!!)

                intent.hasEvent(UnityEventType.NUMBER_SUGGESTION) -> moduleViewModel.doSelectNumberPosition(intent.getStringExtra(UnityEventType.NUMBER_SUGGESTION.rawValue)!!)

                intent.hasEvent(UnityEventType.CANNOT_ADD_NUMBER) -> moduleViewModel.doCannotAddNumber()

                intent.hasEvent(UnityEventType.SIMULATION_FINISHED) -> moduleViewModel.doStopSimulation()

                intent.hasEvent(UnityEventType.PREVIEW_IMAGE_RECEIVED) -> moduleViewModel.didReceiveImageData(intent.getStringExtra(UnityEventType.PREVIEW_IMAGE_RECEIVED.rawValue)!!)

                intent.hasEvent(UnityEventType.HARDWARE_BACK_BUTTON_PRESSED) -> moduleViewModel.doHardwareBackButtonPress()
            }
        }
    }

    // LifecycleObserver
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        // Paired with resume(), so each resume adds one registration and the next pause removes
        // it.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        LocalBroadcastManager.getInstance(context).registerReceiver(this, IntentFilter(UNITY_EVENT_FILTER))
    }
}
