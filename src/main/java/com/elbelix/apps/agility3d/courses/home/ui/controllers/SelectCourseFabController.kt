/*
 * Passes the scroll callbacks straight to the button, with no menu state involved.
 */
package com.elbelix.apps.agility3d.courses.home.ui.controllers

import com.elbelix.apps.agility3d.common.lists.RecyclerViewScrollController
import com.google.android.material.floatingactionbutton.FloatingActionButton

class SelectCourseFabController(private val fab: FloatingActionButton) : RecyclerViewScrollController.FabScrollBehaviour {
    override fun hide() {
        fab.hide()
    }

    override fun isShown(): Boolean =
        fab.isShown

    override fun show() {
        fab.show()
    }
}
