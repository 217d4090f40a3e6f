/*
 * Swipe handling for list rows. getMovementFlags lets each holder swipe according to its marker
 * interfaces and never lets it be dragged. onSwiped passes the finished swipe to the SwipeDetector
 * as an adapter position and a left/right flag. While a row is being swiped, onChildDraw paints
 * the background and icon in the gap the row leaves, then hands over to the base class to move the
 * row.
 */
package com.elbelix.apps.agility3d.common.lists

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.R

/**
 * Swipe handling for list rows. The holder type decides the directions: a SwipeableBothItem row
 * swipes left and right, a SwipeableLeftItem row only left, any other row not at all. Behind a
 * row swiped left it draws the [left] colour with [rightIcon] at the right edge; behind a row
 * swiped right, the primary colour with a copy icon at the left edge.
 */
class ItemSwipeController(
    private val swipeDetector: SwipeDetector,
    @ColorRes private val left: Int = R.color.list_item_delete_background,
    @DrawableRes private val rightIcon: Int = R.drawable.ic_baseline_delete_24px
) : ItemTouchHelper.Callback() {

    /**
     * Told once per finished swipe. isLeft is true only for ItemTouchHelper.LEFT, so a right swipe
     * reports false.
     */
    interface SwipeDetector {
        fun onSwipeDone(position: Int, isLeft: Boolean)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // A swipe flag of 0 means the row cannot be swiped at all.
        val swipeFlags = when (viewHolder) {
            is SwipeableBothItem -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            is SwipeableLeftItem -> ItemTouchHelper.LEFT
            else -> 0
        }
        // Drag flags are 0, so rows are never dragged, and onMove returning false is never relied
        // on.
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is the holder's adapter position at the moment the swipe completes.
        swipeDetector.onSwipeDone(viewHolder.adapterPosition, direction == ItemTouchHelper.LEFT)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Paints only during a swipe with a real offset. A negative dX means the row is moving
        // left.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
            val itemView = viewHolder.itemView
            val context = itemView.context
            val isLeft = dX < 0
            val background = ColorDrawable(ContextCompat.getColor(context,
                if (isLeft) left else R.color.colorPrimary))
            val icon = ContextCompat.getDrawable(context,
                if (isLeft) rightIcon else R.drawable.ic_content_copy_24px)

            if (isLeft) {
                // Fills from the right edge back by the swiped distance: with right = 1080 and dX
                // = -200, the fill runs from 880 to 1080.
                background.setBounds(itemView.right + dX.toInt(), itemView.top,
                    itemView.right, itemView.bottom)
            } else {
                // Fills from the left edge out to the swiped distance: with left = 0 and dX = 150,
                // the fill runs from 0 to 150.
                background.setBounds(itemView.left, itemView.top,
                    itemView.left + dX.toInt(), itemView.bottom)
            }
            background.draw(c)

            if (icon != null) {
                // The same margin centres the icon vertically and insets it from the edge: a row
                // 72 high with a 24-high icon gives a margin of 24.
                val margin = (itemView.height - icon.intrinsicHeight) / 2
                val top = itemView.top + margin
                val iconLeft = if (isLeft) {
                    // Right-aligned by the margin: with right = 1080, margin 24 and width 24, the
                    // icon starts at 1032.
                    itemView.right - margin - icon.intrinsicWidth
                } else {
                    itemView.left + margin
                }
                icon.setBounds(iconLeft, top, iconLeft + icon.intrinsicWidth,
                    top + icon.intrinsicHeight)
                icon.draw(c)
            }
        }
        // The base class moves the row by dX, which uncovers the background drawn above.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
