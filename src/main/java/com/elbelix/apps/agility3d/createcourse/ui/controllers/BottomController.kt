/*
 * Sets the icons of three image buttons so that the button at the active index gets its first
 * drawable and each of the others gets its alternative.
 */
package com.elbelix.apps.agility3d.createcourse.ui.controllers

import android.widget.ImageButton
import com.elbelix.apps.agility3d.R

class BottomController {
    /**
     * buttons needs at least three entries; only indexes 0 to 2 are touched, and an enabledIndex
     * outside 0..2 gives all three their alternative drawable.
     */
    fun updateButtonIcons(buttons: List<ImageButton>, enabledIndex: Int) {
        buttons[0].setImageResource(
            if (enabledIndex == 0) {
                R.mipmap.course
            } else {
                R.mipmap.course_idle
            }
        )
        buttons[1].setImageResource(
            if (enabledIndex == 1) {
                R.mipmap.path
            } else {
                R.mipmap.path_selected
            }
        )
        buttons[2].setImageResource(
            if (enabledIndex == 2) {
                R.mipmap.dog
            } else {
                R.mipmap.dog_selected
            }
        )
    }

    fun reflectCurrentStateInUI(buttons: List<ImageButton>, state: CourseEditingState) {
        // Relies on declaration order: EDIT_OBSTACLES is 0, EDIT_PATHS 1 and SIMULATE 2, so
        // reordering CourseEditingState changes which button gets its first drawable.
        updateButtonIcons(buttons, state.ordinal)
    }

    companion object
}
