package com.elbelix.apps.agility3d.common.lists

import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll listener is attached once, at construction; the RecyclerView itself is not stored.
 */
class RecyclerViewScrollController(recyclerView: RecyclerView,
                                   private val fabBehaviour: FabScrollBehaviour) {
    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Content shorter than the view cannot scroll, so onScrolled would never get dy <
                // 0 to show a fab hidden earlier.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    // here we check if the content inside of the recycler view is less than the height of the recycler view
                    recyclerView.computeVerticalScrollRange() < recyclerView.height) {
                    // and if it is the case we show the fab button immediately
                    fabBehaviour.show()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            /**
             * Used to determine a scroll momentum in between of the rv's items
             * @param recyclerView
             * @param dx -> Horizontal scroll amount. Positive means scrolling to the right side.
             * @param dy -> Vertical scroll amount. Positive means scrolling down.
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Checking isShown() first means hide or show runs once per change of direction,
                // not on every scroll event.
                if (dy > 0 && fabBehaviour.isShown()) {
                    // this condition is when the content of the recycler view is being scrolled down
                    fabBehaviour.hide()
                } else if (dy < 0 && !fabBehaviour.isShown()) {
                    fabBehaviour.show()
                }
            }
        })
    }

    /**
     * isShown() must report the current state, since onScrolled relies on it to skip repeated
     * calls.
     */
    interface FabScrollBehaviour {
        fun show()

        fun hide()

        fun isShown(): Boolean
    }
}
