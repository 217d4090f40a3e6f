/*
 * Drives a floating action button that opens and closes a menu. Showing the menu tints the button
 * with the close background and crossfades its icon from the default image to the close image.
 * Hiding the menu restores the accent tint and plays the crossfade back. Subclasses animate their
 * own menu containers and then call these methods. The scroll callbacks hide or show the button
 * itself. isShown is true only while the button is shown and the container is fully transparent.
 */
package com.elbelix.apps.agility3d.courses.home.ui.controllers

import android.content.res.ColorStateList
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.lists.RecyclerViewScrollController
import com.google.android.material.floatingactionbutton.FloatingActionButton

abstract class BaseFabController(open val fab: FloatingActionButton, open val container: LinearLayout,
                                          defaultImageId: Int, closeImageId:Int) : RecyclerViewScrollController.FabScrollBehaviour {
    /**
     * Pair of drawables (default image and close image) of the FAB,
     * for use in the TransitionDrawable crossfading the two together.
     */
    private var drawables: MutableList<Drawable> = mutableListOf()

    init {
        val context = fab.context
        if (drawables.isEmpty()) {
            // getDrawable may return null, and the `!!` turns a missing image into an exception at
            // construction time.
            drawables.add(ContextCompat.getDrawable(context, defaultImageId)!!)
            drawables.add(ContextCompat.getDrawable(context, closeImageId)!!)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this must stay below
     * the init block; above it, the array would be empty.
     */
    private var crossfadeDrawable = TransitionDrawable(drawables.toTypedArray())
        .apply { isCrossFadeEnabled = true }

    private var imageMatrix: Matrix? = fab.imageMatrix

    open fun hideItems() {
        fab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(fab.context,
            R.color.colorAccent
        ))
        fab.setImageDrawable(crossfadeDrawable)
        fab.setImageMatrix(imageMatrix)

        // Runs the 200 ms crossfade backwards, from the close image to the default image.
        crossfadeDrawable.reverseTransition(200)
    }

    open fun showItems() {
        fab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(fab.context, R.color.fab_close_background))
        fab.setImageDrawable(crossfadeDrawable)
        fab.setImageMatrix(imageMatrix)
        crossfadeDrawable.startTransition(200)
    }

    override fun hide() {
        fab.hide()
    }

    /**
     * The alpha check goes by the current value, so while a fade-out is still running this stays
     * false.
     */
    override fun isShown(): Boolean =
        fab.isShown && container.alpha == 0f

    override fun show() {
        fab.show()
    }
}
