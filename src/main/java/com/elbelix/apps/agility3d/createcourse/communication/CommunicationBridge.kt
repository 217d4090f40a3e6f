/*
 * Carries messages both ways between the Android screens and the Unity course editor. Each Bridge
 * method sends one or more UnityPlayer.UnitySendMessage calls to the object named by
 * UnityKey.GAME_OBJECT, with a method key from UnityKey and a string argument that is empty when
 * there is nothing to pass. The android-prefixed methods go the other way. Each sends a local
 * broadcast with the action "unity_event_filter", and its extra is keyed by a UnityEventType raw
 * value. If no application context is available, the event is dropped without any error.
 */
package com.elbelix.apps.agility3d.createcourse.communication

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.elbelix.apps.agility3d.A3DApplication
import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge
import com.elbelix.apps.agility3d.createcourse.communication.bridge.UnityKey
import com.elbelix.apps.agility3d.createcourse.communication.broadcast.UnityEventType
import com.unity3d.player.UnityPlayer

class CommunicationBridge: Bridge {

    /**
     * Sends three messages in this order: clear any selection, fit the camera, then start updating
     * the course bounds.
     */
    override fun enterPreviewMode() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.DESELECT_IF_SELECTED, "")
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.CAMERA_FIT, "")
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.ADD_COURSE_BOUNDS, "")
    }

    /**
     * Mirrors enterPreviewMode but stops the bounds updates. It also always switches the scene
     * back to colorful, whatever colour mode was active before preview.
     */
    override fun exitPreviewMode() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.DESELECT_IF_SELECTED, "")
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.CAMERA_FIT, "")
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.REMOVE_COURSE_BOUNDS, "")
        changeToColorful()
    }


    /////////////
    //TO ANDROID
    /////////////
    fun androidBlockedAddingSameObstacleOnPath(){
        broadcastUnityEvent(UnityEventType.CANNOT_ADD_NUMBER)
    }

    fun androidCanAnimate(canAnimate:  Boolean){
        // The flag is sent as one of two different event keys, not as a boolean payload. Receivers
        // therefore check which key is present.
        broadcastUnityEvent(if(canAnimate) UnityEventType.CAN_ANIMATE else UnityEventType.CANNOT_ANIMATE)
    }

    fun androidDeselectedObstacle(){
        broadcastUnityEvent(UnityEventType.DESELECTED_OBSTACLE)
    }

    fun androidDidLoadScene(){
        broadcastUnityEvent(UnityEventType.DID_LOAD_SCENE)
    }

    fun androidFinishedCourseAnimation(){
        broadcastUnityEvent(UnityEventType.SIMULATION_FINISHED)
    }

    fun androidHardwareBackButton(){
        broadcastUnityEvent(UnityEventType.HARDWARE_BACK_BUTTON_PRESSED)
    }

    fun androidAddNumber(number: Int) {
        // The number goes out as its decimal text, for example 7 becomes "7", because
        // broadcastUnityEvent only carries string payloads.
        broadcastUnityEvent(UnityEventType.NUMBER_SUGGESTION, number.toString())
    }

    fun androidDidSaveScreenshot(data: String) {
        broadcastUnityEvent(UnityEventType.PREVIEW_IMAGE_RECEIVED, data)
    }

    fun androidSaveCourse(data: String) {
        broadcastUnityEvent(UnityEventType.SAVE_COURSE, data)
    }

    /**
     * Builds its own intent instead of calling broadcastUnityEvent because it needs four extras.
     * The SELECTED_OBSTACLE flag comes first, then the two number arrays, then the obstacle name.
     * It uses the same action string, so the same receivers get it.
     */
    fun androidSelectedObstacle(numA: Array<Int>, numB: Array<Int>, name: String) {
        // also runs even when the context is null, whether appContext is null or get() returns
        // null. The explicit check below is what skips the broadcast.
        A3DApplication.appContext?.get().also { context ->
            if(context != null) {
                Intent("unity_event_filter").also {
                    it.putExtra(UnityEventType.SELECTED_OBSTACLE.rawValue, true)
                    // putExtra takes a primitive IntArray, so the boxed Array<Int> is converted
                    // first.
                    it.putExtra("num_a", numA.toIntArray())
                    it.putExtra("num_b", numB.toIntArray())
                    it.putExtra("obstacleName", name)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(it)
                }
            }
        }
    }

    /**
     * When message is null, the extra under the event's raw value is the boolean true. Otherwise
     * the same key carries the string. For example, NUMBER_SUGGESTION with "7" puts "7" under
     * NUMBER_SUGGESTION.rawValue.
     */
    internal fun broadcastUnityEvent(eventType: UnityEventType, message: String? = null) {
        A3DApplication.appContext?.get().also { context ->
            if(context != null) {
                Intent("unity_event_filter").also {
                    val name = eventType.rawValue
                    if(message == null){
                        it.putExtra(name, true)
                    }
                    else{
                        it.putExtra(name, message)
                    }
                    // LocalBroadcastManager delivers only to receivers registered inside this app
                    // process.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(it)
                }
            }
        }
    }


    ////////////////////////////
    //TO UNITY: public available
    ////////////////////////////
    override fun addNumbers() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.ADD_NUMBERS, "")
    }

    override fun addObstacle(key: String) {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.ADD_OBSTACLE, key)
    }

    override fun addObstacleTest() {
        // Sends the same ADD_OBSTACLE message as addObstacle, but with the fixed key "Jump"
        // instead of a caller-supplied one.
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.ADD_OBSTACLE, "Jump")
    }

    override fun animateCourse() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.ANIMATE, "")
    }

    override fun changeToBlackAndWhite() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.CHANGE_TO_BLACK_AND_WHITE, "")
    }

    override fun changeToColorful() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.CHANGE_TO_COLORFUL, "")
    }

    override fun deleteNumber(key: String) {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.DELETE_NUMBER, key)
    }

    override fun deleteObstacle() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.DELETE_OBSTACLE, "")
    }

    override fun editObstacle() {
        // Method names and Unity keys differ here. Editing an obstacle sends ZOOM_IN, and
        // finishing the edit sends ZOOM_OUT.
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.ZOOM_IN, "")
    }

    override fun finishAddingNumbers() {
        // Finishing number entry sends EDIT_OBSTACLES, which switches the Unity side back to
        // obstacle editing rather than sending a separate "done" key.
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.EDIT_OBSTACLES, "")
    }

    override fun finishEditingObstacle() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.ZOOM_OUT, "")
    }

    override fun hideDistances() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.HIDE_DISTANCE, "")
    }

    override fun hideLines() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.HIDE_LINES, "")
    }

    override fun hideNumbers() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.HIDE_ALL_NUMBERS, "")
    }

    override fun loadCourse(data: String) {
        // The course data string is passed on unchanged. Its format is not checked on the Android
        // side.
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.LOAD_COURSE, data)
    }

    override fun pauseAnimation() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.PAUSE_ANIMATION, "")
    }

    override fun resetCourse() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.RESET_COURSE, "")
    }

    override fun resizeCourse(dimensions: String) {
        // The dimensions string is forwarded as is. Any formatting must already be applied by the
        // caller.
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.RESIZE_COURSE, dimensions)
    }

    override fun resumeAnimation() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.RESUME_ANIMATION, "")
    }

    override fun saveCourse() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.SAVE_COURSE, "")
    }

    override fun saveImagePreview() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.CAMERA_SNAPSHOT, "")
    }

    override fun showDistances() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.SHOW_DISTANCE, "")
    }

    override fun showFirstDogCamera() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.CAMERA_FIRST_DOG, "")
    }

    override fun showLines() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.SHOW_LINES, "")
    }

    override fun showNumbers() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.SHOW_ALL_NUMBERS, "")
    }

    override fun showTopCamera() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.CAMERA_TOP, "")
    }

    override fun stopAnimation() {
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.STOP_ANIMATION, "")
    }

    override fun zoomAnimation(zoom: Float) {
        // The float is sent as its Kotlin string form, for example 1.5f becomes "1.5".
        UnityPlayer.UnitySendMessage(UnityKey.GAME_OBJECT, UnityKey.ZOOM_ANIMATION, zoom.toString())
    }

}
