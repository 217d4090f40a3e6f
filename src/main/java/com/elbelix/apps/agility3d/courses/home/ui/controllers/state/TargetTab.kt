/*
 * Names the two top-level tabs; fromInt maps 1 to COMMUNITY_TAB and every other integer, including
 * 0 and negatives, to HOME_TAB.
 */
package com.elbelix.apps.agility3d.courses.home.ui.controllers.state

enum class TargetTab {
    HOME_TAB,
    COMMUNITY_TAB;

    companion object {
        fun fromInt(targetTab: Int) : TargetTab {
            return if(targetTab == 1) COMMUNITY_TAB else HOME_TAB
        }
    }
}
