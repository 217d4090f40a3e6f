/*
 * Turns stepper button presses into LiveData events: a press sets its Boolean to true and the
 * matching done call resets it to null. A long press sets a flag and starts a chain of coroutines
 * that repeats the press every 100 ms on the main thread. The chain ends when the flag is cleared
 * or when the model is cleared.
 */
package com.elbelix.apps.agility3d.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ===============================================
 *
 * View model to handle the Stepper events.
 *
 * ===============================================
 */
class StepperViewModel: ViewModel() {
    /**
     * Parent of every repeat coroutine, so cancelling it in onCleared drops any step still waiting
     * in delay.
     */
    private val job = Job()
    /**
     * The Main dispatcher is needed because the repeated steps assign LiveData.value, which must
     * run on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val decreasePressedData = MutableLiveData<Boolean>()
    private val increasePressedData = MutableLiveData<Boolean>()
    /**
     * Checked before each repeat step is scheduled, so clearing it ends the chain at the next
     * check.
     */
    var decreaseLongPressed = false
    var increaseLongPressed = false

    val decreasePressed: LiveData<Boolean> get() = decreasePressedData

    val increasePressed: LiveData<Boolean> get() = increasePressedData

    override fun onCleared() {
        job.cancel()
    }

    fun doDecrease() {
        decreasePressedData.value = true
    }

    fun doIncrease() {
        increasePressedData.value = true
    }

    fun doLongDecrease(): Boolean {
        decreaseLongPressed = true
        repeatDecrease()
        return true
    }

    fun doLongIncrease(): Boolean {
        increaseLongPressed = true
        repeatIncrease()
        return true
    }

    fun onDecreaseDone() {
        // Puts the event back to null, so a value of true is present only between a press and its
        // done call.
        decreasePressedData.value = null
    }

    fun onIncreaseDone() {
        increasePressedData.value = null
    }

    fun onLongDecreaseDone() {
        decreaseLongPressed = false
    }

    fun onLongIncreaseDone() {
        increaseLongPressed = false
    }

    // Repeats every 100 ms while the long press lasts.
    fun repeatDecrease() {
        // Each call schedules only the next step, and that coroutine calls back here, giving one
        // step per 100 ms; for example, a one second hold gives about ten decreases. A step
        // already waiting in delay still fires once after the flag is cleared.
        if (decreaseLongPressed) {
            scope.launch {
                delay(100)
                doDecrease()
                repeatDecrease()
            }
        }
    }

    /**
     * Mirrors repeatDecrease for the increase button, driven by increaseLongPressed.
     */
    fun repeatIncrease() {
        if (increaseLongPressed) {
            scope.launch {
                delay(100)
                doIncrease()
                repeatIncrease()
            }
        }
    }
}
