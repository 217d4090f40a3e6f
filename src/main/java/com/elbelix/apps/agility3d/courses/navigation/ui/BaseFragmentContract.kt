package com.elbelix.apps.agility3d.courses.navigation.ui

/**
 * Implemented by the fragment of each pager tab, so the activity can ask about that tab's own
 * navigation graph.
 */
interface BaseFragmentContract {
    /**
     * True when the tab shows the start destination of its graph.
     */
    fun destinationIsRoot(): Boolean

    /**
     * True when no upward navigation happened.
     */
    fun navigateUp(): Boolean
}
