/*
 * Pairs the screen being shown with the title text the toolbar displays for it.
 */
package com.elbelix.apps.agility3d.courses.home.ui.controllers.state

data class ToolbarState(val targetFragment: TargetFragment,
                        val title: String)
