/*
 * Lists the events the receiver reads from a broadcast intent; each rawValue is the extra key, so
 * senders must use these exact strings.
 */
package com.elbelix.apps.agility3d.createcourse.communication.broadcast

enum class UnityEventType (val rawValue: String) {
    DID_LOAD_SCENE("did_load_scene"),
    SELECTED_OBSTACLE("selected_obstacle"),
    DESELECTED_OBSTACLE("deselected_obstacle"),
    CAN_ANIMATE("can_animate"),
    CANNOT_ANIMATE("cannot_animate"),
    SAVE_COURSE("save_course"),
    NUMBER_SUGGESTION("number_suggestion"),
    CANNOT_ADD_NUMBER("cannot_add_number"),
    SIMULATION_FINISHED("simulation_finished"),
    PREVIEW_IMAGE_RECEIVED("preview_image_received"),
    HARDWARE_BACK_BUTTON_PRESSED("hardware_back_button_pressd")
}
