/*
 * A ViewPager that ignores every touch, so its pages change only when code selects them, never by
 * swiping.
 */
package com.elbelix.apps.agility3d.createcourse.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonScrollingViewPager(context: Context, attr: AttributeSet) : ViewPager(context, attr) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        performClick()
        // Returning false leaves the event unconsumed, so it passes back to the parent.
        return false
    }

    override fun performClick(): Boolean {
        super.performClick()
        return false
    }
}
