/*
 * Sets up the toolbar for each editor screen: title and back arrow, the view model's edit mode,
 * and the options menu. changeToolbarState copies display flags from the view model into the
 * OptionsMenuController and only then rebuilds the menu. The remaining methods forward selection,
 * loading and camera calls to that controller, and keep their own copy of the selected obstacle.
 */
package com.elbelix.apps.agility3d.createcourse.ui.controllers

import androidx.appcompat.widget.Toolbar
import app.createcourse.observers2.BackArrowClickListener
import app.createcourse.observers2.ToolbarMenuClickListener
import com.elbelix.apps.agility3d.createcourse.data.SelectedObstacle
import com.elbelix.apps.agility3d.createcourse.viewmodels.CreateCourseModuleViewModel

class ToolbarController {
    /**
     * A single instance is kept, so selection and camera state survive toolbar changes between
     * screens.
     */
    val optionsMenuController = OptionsMenuController()
    /**
     * Set and cleared together with the options controller's selection calls.
     */
    var selectedObstacle: SelectedObstacle? = null

    enum class TargetScreen {
        TAB_OBSTACLES, TAB_PATHS, TAB_SIMULATE, PREVIEW, ADD_OBSTACLE, DELETE_OBSTACLE_NUMBERS, SEGMENT
    }

    enum class PressEvent {
        BACK_ARROW
    }

    fun changeToolbarState(
        target: TargetScreen,
        toolbar: Toolbar,
        viewModel: CreateCourseModuleViewModel,
        onPressEvent: (pressEvent: PressEvent) -> Unit
    ) {
        // Throws if the view model has no title yet, so the title must be set before any screen
        // change.
        val title = viewModel.toolbarTitle!!
        when (target) {
            // The obstacle and simulate tabs use transform mode and hide the path-number selector.
            // The paths tab below does the opposite.
            TargetScreen.TAB_OBSTACLES, TargetScreen.TAB_SIMULATE -> {
                setToolbarTitleAndNavigation(toolbar, title, onPressEvent)
                viewModel.activateTransformsMode()
                viewModel.doShowSelectPathNumber(false)
            }
            TargetScreen.TAB_PATHS -> {
                setToolbarTitleAndNavigation(toolbar, title, onPressEvent)
                viewModel.activatePathsMode()
                viewModel.doShowSelectPathNumber(true)
            }
            // These screens only get the title and back arrow; the view model's mode is left
            // unchanged.
            TargetScreen.PREVIEW, TargetScreen.ADD_OBSTACLE, TargetScreen.DELETE_OBSTACLE_NUMBERS, TargetScreen.SEGMENT -> {
                setToolbarTitleAndNavigation(toolbar, title, onPressEvent)
            }
        }
        // The flags must be set before onCreate, because onCreate reads them while building the
        // menu. showTopCamera is reset, so the camera item starts with the 3D icon.
        optionsMenuController.apply {
            showLess = viewModel.showLess
            freshlyAddedObstacle = viewModel.freshlyAddedObstacle
            showTopCamera = true
            enableDeleteNumbersButton = viewModel.enableDeleteNumbersButton
            onCreate(toolbar, target)
        }
        // Cleared after copying, so a freshly added obstacle affects only the next menu build.
        viewModel.establishFreshlyAddedObstacle("")
    }

    private fun setToolbarTitleAndNavigation(
        toolbar: Toolbar,
        title: String,
        backArrowClickListener: (pressEvent: PressEvent) -> Unit
    ) {
        toolbar.apply {
            this.title = title
            // Wraps the lambda, so a back-arrow press reaches onPressEvent.
            setNavigationOnClickListener(BackArrowClickListener(backArrowClickListener))
        }
    }

    fun addToolbarOptionsClickListener(toolbar: Toolbar, viewModel: CreateCourseModuleViewModel) {
        // The listener gets this controller, the toolbar and the view model to handle item clicks.
        toolbar.setOnMenuItemClickListener(ToolbarMenuClickListener(this, toolbar, viewModel))
    }

    fun hideAllMenuItemsWhileLoading(toolbar: Toolbar) {
        optionsMenuController.hideAllMenuItemsWhileLoading(toolbar)
    }

    fun showAllMenuItemsWhenLoadingIsDone(toolbar: Toolbar) {
        optionsMenuController.showAllMenuItemsWhenLoadingIsDone(toolbar)
    }

    fun showObstacleSelectedMenuItems(toolbar: Toolbar, obstacle: SelectedObstacle) {
        selectedObstacle = obstacle
        optionsMenuController.showObstacleSelectedMenuItems(toolbar, obstacle)
    }

    fun hideObstacleSelectedMenuItems(toolbar: Toolbar) {
        selectedObstacle = null
        optionsMenuController.hideObstacleSelectedMenuItems(toolbar)
    }

    fun enableToggleCameraMenuItems(toolbar: Toolbar, enable: Boolean) {
        optionsMenuController.enableToggleCameraMenuItems(toolbar, enable)
    }

}
