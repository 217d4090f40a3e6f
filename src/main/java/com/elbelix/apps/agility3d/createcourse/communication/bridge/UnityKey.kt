/*
 * Holds the names used by UnitySendMessage. GAME_OBJECT is the target object for every call in
 * CommunicationBridge, and the other constants are method names on that object. Unity looks up
 * both the object and the method by exact name, so each value must match the Unity scene and
 * scripts character for character. The const values in the companion object are compile-time
 * strings referenced as UnityKey.NAME.
 */
package com.elbelix.apps.agility3d.createcourse.communication.bridge

class UnityKey {
    companion object {
        /**
         * Renaming the controller object in the Unity scene means changing this value as well, or
         * no command reaches it.
         */
        const val GAME_OBJECT = "CourseController"

        //View commands
        const val CAMERA_FIT = "PluginFitCamera"
        const val CAMERA_FIT_LIMITS = "PluginFitCameraWithLimits"
        const val CAMERA_SNAPSHOT = "PluginTakeSnapshot"
        const val CAMERA_FIRST_DOG = "PluginShowFirstDogCamera"
        const val CAMERA_TOP = "PluginShowTopCamera"
        const val DESELECT_IF_SELECTED = "PluginDeselectSelectedObstacle"


        /**
         * Both bounds keys are used only in pairs. enterPreviewMode sends ADD_COURSE_BOUNDS to
         * start updates, and exitPreviewMode sends REMOVE_COURSE_BOUNDS to stop them.
         */
        const val REMOVE_COURSE_BOUNDS = "PluginStopUpdateBoundsNumbers"
        const val ADD_COURSE_BOUNDS = "PluginStartUpdateBoundsNumbers"

        //Animation commands
        const val ANIMATE = "PluginShowPath"
        const val PAUSE_ANIMATION = "PluginPauseShowingPath"
        const val RESUME_ANIMATION = "PluginResumeShowingPath"
        const val STOP_ANIMATION = "PluginStopShowingPath"
        const val ZOOM_ANIMATION = "PluginZoomShowingPath"

        // Button actions
        const val ADD_NUMBERS = "PluginAddNumbers"
        const val ADD_OBSTACLE = "PluginAddObstacle"
        const val CHANGE_TO_COLORFUL = "PluginGoColorful"
        const val CHANGE_TO_BLACK_AND_WHITE = "PluginGoBlackAndWhite"
        const val DELETE_NUMBER = "PluginRemoveNumber"
        const val DELETE_OBSTACLE = "PluginDeleteObstacle"
        /**
         * CommunicationBridge sends this from finishAddingNumbers, not from any method named after
         * editing.
         */
        const val EDIT_OBSTACLES = "PluginEditTransforms"
        const val HIDE_DISTANCE = "PluginHideDistance"
        const val HIDE_LINES = "PluginHideLines"
        const val HIDE_ALL_NUMBERS = "PluginHideNumbers"
        const val LOAD_COURSE = "PluginLoadCourse"
        const val RESIZE_COURSE = "PluginUpdateCourseSize"
        const val RESET_COURSE = "PluginResetCourse"
        const val SAVE_COURSE = "PluginSaveCourse"
        const val SHOW_DISTANCE = "PluginShowDistance"
        const val SHOW_LINES = "PluginShowLines"
        const val SHOW_ALL_NUMBERS = "PluginShowNumbers"
        /**
         * ZOOM_IN is sent by editObstacle and ZOOM_OUT by finishEditingObstacle. They work as the
         * enter and leave pair for editing a single obstacle.
         */
        const val ZOOM_IN = "PluginZoomIn"
        const val ZOOM_OUT = "PluginZoomOut"

    }
}
