package com.elbelix.apps.agility3d.createcourse.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge

/**
 * Created through its factory class with a Bridge and an Application.
 *
 * Loads the course into Unity and signals presses of the fab.
 */
class SegmentSimulationViewModel(communicationBridge: Bridge,
                                 app: Application) : AndroidViewModel(app){

    private val bridge = communicationBridge
    private val _fabPressed = MutableLiveData<Boolean>()
    val fabPressed: LiveData<Boolean>
        get() = _fabPressed

    /**
     * Signals that the fab was pressed.
     */
    fun doFabPress(){
        // True signals a press; onFabPressDone clears it to null, which observers should ignore.
        _fabPressed.value = true
    }

    /**
     * Resets the fabPressed flag once the press has been handled.
     */
    fun onFabPressDone(){
        _fabPressed.value = null
    }

    /**
     * Resizes the course and then loads the course data into Unity.
     */
    fun setupInitialUnityState(courseData: String, courseSize: String){
        // The resize is sent before the load, so the course data reaches Unity after its size is
        // set.
        bridge.resizeCourse(courseSize)
        bridge.loadCourse(courseData)
    }
}
