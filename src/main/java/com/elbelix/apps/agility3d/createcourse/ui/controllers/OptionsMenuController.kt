/*
 * Manages the toolbar's options menu for each screen of the course editor. onCreate clears the
 * menu, inflates the layout for the target screen, and sets icons, enabled state and visibility
 * from flags the caller sets beforehand. Later selection, loading and camera calls then change the
 * visibility of items in place. Items are always reached by position, so each menu layout's item
 * order matters. The fields obstacleSelected, selectedObstacle and targetScreen carry over between
 * onCreate calls, so a rebuilt menu can come back in the mode it was in.
 */
package com.elbelix.apps.agility3d.createcourse.ui.controllers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.obstacleHasSpecialEdit
import com.elbelix.apps.agility3d.createcourse.data.SelectedObstacle
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController.TargetScreen

class OptionsMenuController {
    /**
     * When true, the first item shows the unfold-more icon; when false, it shows the unfold-less
     * icon.
     */
    var showLess = false
    var enableDeleteNumbersButton = false
    /**
     * Kept across menu rebuilds, so onCreate for TAB_OBSTACLES can restore the selection layout
     * instead of the less/more icon.
     */
    private var obstacleSelected = false
    private var selectedObstacle: SelectedObstacle? = null
    private var toggleCameraEnabled = false
    var showTopCamera = true
    /**
     * When not empty, this name is used instead of selectedObstacle's name to decide whether the
     * special-edit item is shown.
     */
    var freshlyAddedObstacle = ""
    private var targetScreen: TargetScreen? = null
    /**
     * Items that were already hidden when a loading hide began, so they are hidden again once
     * loading ends.
     */
    private var hiddenMenuItems: MutableList<MenuItem> = mutableListOf()

    /**
     * Records the screen, so later selection calls know which item positions to change.
     */
    fun onCreate(toolbar: Toolbar, state: TargetScreen) {
        toolbar.menu?.clear()
        targetScreen = state
        when(state){
            TargetScreen.TAB_OBSTACLES -> {
                toolbar.inflateMenu(R.menu.menu_obstacles_tab)
                if (!obstacleSelected) {
                    setLessMoreIcon(toolbar)
                }
                else {
                    // Selection layout: item 0 is hidden, item 1 is shown fully opaque, and item 2
                    // is shown only for obstacles with a special edit.
                    toolbar.menu.getItem(0).isVisible = false
                    val actionDone = toolbar.menu.getItem(1).apply { isVisible = true }
                    actionDone.icon.alpha = 255
                    val editMenu = toolbar.menu.getItem(2)
                    val name = if (freshlyAddedObstacle.isEmpty()){
                        selectedObstacle?.name ?: ""
                    }else{ freshlyAddedObstacle }
                    editMenu.isVisible = obstacleHasSpecialEdit(name)
                }
            }
            TargetScreen.TAB_PATHS -> {
                toolbar.inflateMenu(R.menu.menu_paths_tab)
                setLessMoreIcon(toolbar)
            }
            TargetScreen.TAB_SIMULATE -> {
                toolbar.inflateMenu(R.menu.menu_simulate_tab)
                updateToggleCameraItem(toolbar)
            }
            // SEGMENT reuses the simulate menu and its camera-toggle item.
            TargetScreen.SEGMENT -> {
                toolbar.inflateMenu(R.menu.menu_simulate_tab)
                updateToggleCameraItem(toolbar)
            }
            TargetScreen.PREVIEW -> {
                toolbar.inflateMenu(R.menu.menu_preview)
                toolbar.menu.getItem(0).apply {
                    icon = pickDrawable(toolbar.context, showLess,
                        R.drawable.ic_baseline_unfold_more_24px, R.drawable.ic_baseline_unfold_less_24px)
                }
            }
            TargetScreen.ADD_OBSTACLE -> {
                // this screen has no options menu
            }
            TargetScreen.DELETE_OBSTACLE_NUMBERS -> {
                toolbar.inflateMenu(R.menu.menu_delete_obstacle_numbers)
                // Alpha 100 of 255 greys out the icon while the item is disabled.
                toolbar.menu?.getItem(0)?.apply {
                    isEnabled = enableDeleteNumbersButton
                    icon?.alpha = if (isEnabled) 255 else 100
                }
            }
        }
    }

    /**
     * The callback runs before the local updates below, so any public flags it changes, such as
     * showLess, are read by the icon refresh.
     */
    fun onItemSelected(toolbar: Toolbar, item: MenuItem, callback: (itemId: Int) -> Unit) {
        callback(item.itemId)
        when(item.itemId){
            R.id.action_delete_obstacle -> {
                // Clearing the name stops a later onCreate from choosing the edit item's
                // visibility from the deleted obstacle.
                freshlyAddedObstacle = ""
                hideObstacleSelectedMenuItems(toolbar)
                setLessMoreIcon(toolbar)
            }
            R.id.action_less_more -> {
                setLessMoreIcon(toolbar)
            }
            // Leaves only item 3 visible while the tunnel edit is active.
            R.id.action_edit_tunnel -> {
                toolbar.menu.getItem(0).isVisible = false
                toolbar.menu.getItem(1).isVisible = false
                toolbar.menu.getItem(2).isVisible = false
                toolbar.menu.getItem(3).isVisible = true
            }
            R.id.action_edit_tunnel_done -> {
                // Restores the selection layout; nothing changes if no obstacle has been stored.
                selectedObstacle?.let { showObstacleSelectedMenuItems(toolbar, it) }
            }
            R.id.action_toggle_camera -> {
                updateToggleCameraItem(toolbar)
            }
        }
    }

    private fun setLessMoreIcon(toolbar: Toolbar){
        toolbar.menu.getItem(0).apply {
            icon = pickDrawable(toolbar.context, showLess,
                R.drawable.ic_baseline_unfold_more_24px, R.drawable.ic_baseline_unfold_less_24px)
        }
    }

    /**
     * Item 0 shows the 3D icon when showTopCamera is true and the 2D icon otherwise. It stays
     * disabled at alpha 100 until enableToggleCameraMenuItems passes true.
     */
    private fun updateToggleCameraItem(toolbar: Toolbar){
        toolbar.menu.getItem(0).apply {
            icon = pickDrawable(
                toolbar.context, showTopCamera,
                R.mipmap.icon_3d, R.mipmap.icon_2d
            )
            icon.setTint(ContextCompat.getColor(toolbar.context, R.color.list_item_background))
            isEnabled = toggleCameraEnabled
            icon?.alpha = if (isEnabled) 255 else 100
        }
    }

    private fun pickDrawable(context: Context, isCondition: Boolean, trueResId: Int, falseResId: Int): Drawable? {
        return if (isCondition) {
            context.getDrawable(trueResId)
        } else {
            context.getDrawable(falseResId)
        }
    }

    fun showAllMenuItemsWhenLoadingIsDone(toolbar: Toolbar){
        setAllMenuItemsVisible(toolbar, isVisible = true)
    }

    fun hideAllMenuItemsWhileLoading(toolbar: Toolbar){
        setAllMenuItemsVisible(toolbar, isVisible = false)
    }

    /**
     * On TAB_OBSTACLES, passing an empty name hides item 2. On screens other than the two tabs,
     * only the flag is cleared.
     */
    fun hideObstacleSelectedMenuItems(toolbar: Toolbar) {
        obstacleSelected = false
        when (targetScreen) {
            TargetScreen.TAB_OBSTACLES -> {
                setObstacleMenuItemsVisible(toolbar, "", false)
            }
            TargetScreen.TAB_PATHS -> {
                toolbar.menu.getItem(1).isVisible = false
            }
            else -> {}
        }
    }

    fun showObstacleSelectedMenuItems(toolbar: Toolbar, obstacle: SelectedObstacle) {
        obstacleSelected = true
        // With an empty menu, for example on ADD_OBSTACLE, the flag is still set but
        // selectedObstacle keeps its previous value, so the next TAB_OBSTACLES onCreate opens in
        // selection mode with the older obstacle.
        if (toolbar.menu?.size() == 0) return
        selectedObstacle = obstacle
        when (targetScreen) {
            TargetScreen.TAB_OBSTACLES -> {
                val name = selectedObstacle?.name ?: ""
                setObstacleMenuItemsVisible(toolbar, name, true)
            }
            TargetScreen.TAB_PATHS -> {
                toolbar.menu.getItem(1).isVisible = true
            }
            else -> {}
        }
    }

    /**
     * Item 0 and item 1 swap visibility. Item 2 needs both a name and a special edit. Item 3 is
     * always hidden here.
     */
    private fun setObstacleMenuItemsVisible(toolbar: Toolbar, obstacleName: String, isVisible: Boolean){
        val actionFlags = if (obstacleName.isNotEmpty()) {
            obstacleHasSpecialEdit(obstacleName)
        } else false
        toolbar.menu.getItem(0).isVisible = !isVisible
        toolbar.menu.getItem(1).isVisible = isVisible
        toolbar.menu.getItem(2).isVisible = actionFlags
        toolbar.menu.getItem(3).isVisible = false
    }


    /**
     * Hide and show must alternate. For example, with item 2 already hidden, hide records [item2],
     * and show makes everything visible, then hides item2 again and clears the list. A second hide
     * in a row would record every item, so they would all stay hidden after show.
     */
    private fun setAllMenuItemsVisible(toolbar: Toolbar, isVisible: Boolean) {
        val count = toolbar.menu?.size()
        if ((count ?: 0) > 0) {
            for (i in 0 until count!!) {
                val item = toolbar.menu.getItem(i)
                // remember items that were already hidden so they stay hidden afterwards
                if (!isVisible && !item.isVisible) {
                    hiddenMenuItems.add(item)
                }
                item.isVisible = isVisible
            }
        }
        if (isVisible) {
            for (item in hiddenMenuItems){
                item.isVisible = false
            }
            hiddenMenuItems.clear()
        }
    }

    /**
     * Stores the flag so that later onCreate calls also apply it, then refreshes the item now.
     */
    fun enableToggleCameraMenuItems(toolbar: Toolbar, enable: Boolean) {
        toggleCameraEnabled = enable
        updateToggleCameraItem(toolbar)
    }
}
