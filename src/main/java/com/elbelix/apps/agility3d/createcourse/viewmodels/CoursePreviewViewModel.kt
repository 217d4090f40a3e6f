/*
 * Sets up and drives the Unity course preview through the bridge. The course is loaded, then
 * resized, then put into preview mode. The color switch picks between a colorful and a
 * black-and-white rendering.
 */
package com.elbelix.apps.agility3d.createcourse.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge

class CoursePreviewViewModel(communicationBridge: Bridge, app: Application) : AndroidViewModel(app) {

    private val bridge: Bridge = communicationBridge

    /**
     * Carries a pending switch state to observers, and changeColorSwitchStateDone resets it to
     * null once it has been handled.
     */
    private val colorSwitchState = MutableLiveData<Boolean>()

    fun setupInitialUnityState(courseData: String, courseSize: String) {
        bridge.loadCourse(courseData)
        bridge.resizeCourse(courseSize)
        bridge.enterPreviewMode()
    }

    fun onColorSwitch(isChecked: Boolean) {
        if (isChecked) {
            bridge.changeToColorful()
        } else {
            bridge.changeToBlackAndWhite()
        }
    }

    fun changeColorSwitchState(isChecked: Boolean) {
        colorSwitchState.value = isChecked
    }

    fun changeColorSwitchStateDone() {
        colorSwitchState.value = null
    }

    fun getColorSwitchState(): LiveData<Boolean> {
        return colorSwitchState
    }
}
