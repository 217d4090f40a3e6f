/*
 * Connects LiveData from the course view model and the shared module view model to observer
 * objects, all bound to one lifecycle owner. The connections cover the save state, path-number
 * selection, the toolbar and the floating action button. Each method only registers observers and
 * never removes them, so their callbacks follow the lifecycle of lifecycleOwner. Several observers
 * receive this controller itself alongside views. Calling a setup method twice adds a second set
 * of observers to the same LiveData.
 */
package com.elbelix.apps.agility3d.createcourse.ui.controllers

import android.content.Context
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.createcourse.observers2.BackArrowObserver
import app.createcourse.observers2.CourseSavedObserver
import app.createcourse.observers2.FabImageObserver
import app.createcourse.observers2.ObstacleEditHideObserver
import app.createcourse.observers2.ObstacleEditShowObserver
import app.createcourse.observers2.PathNumberTextObserver
import app.createcourse.observers2.PathNumberVisibilityObserver
import app.createcourse.observers2.ReturnToCourseObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.createcourse.viewmodels.CUFFViewModel
import com.elbelix.apps.agility3d.createcourse.viewmodels.CreateCourseModuleViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton

class CUFFController(
        val lifecycleOwner: LifecycleOwner,
        val viewModel: CUFFViewModel,
        val moduleViewModel: CreateCourseModuleViewModel
) {
    /**
     * Watches both the course's saved state and the first fragment becoming visible again, each
     * with an observer holding this controller.
     */
    fun observeSaveState(){
        viewModel.courseSaved.observe(lifecycleOwner, CourseSavedObserver(this))
        moduleViewModel.firstFragmentIsVisibleAgain.observe(lifecycleOwner, ReturnToCourseObserver(this))
    }

    /**
     * The binding and context go only to the text observer, and the TextView only to the
     * visibility observer.
     */
    fun observeSelectPositionNumber(
            binding: ViewDataBinding,
            pathNumberTv: TextView,
            context: Context
    ){
        moduleViewModel.selectNumberPosition.observe(
                lifecycleOwner,
                PathNumberTextObserver(context, this, binding))
        moduleViewModel.showSelectPathNumber.observe(
                lifecycleOwner, PathNumberVisibilityObserver(this, pathNumberTv))
    }

    fun setupToolbar(
            context: Context,
            fab: FloatingActionButton) {
        // The toolbar is switched to the obstacles tab with its localized title first, and the
        // observers below are registered after that.
        moduleViewModel.changeToolbarContent(
                ToolbarController.TargetScreen.TAB_OBSTACLES,
                context.getString(R.string.obstacles_tab_title))

        moduleViewModel.backArrowPressed.observe(lifecycleOwner, BackArrowObserver(this))
        moduleViewModel.toolbarContentShouldChange.observe(
                lifecycleOwner, FabImageObserver(fab))

        // The same fab goes to two observers, one for entering and one for leaving obstacle edit
        // mode.
        moduleViewModel.obstacleIsInEditMode.observe(
                lifecycleOwner, ObstacleEditHideObserver(fab, this))

        moduleViewModel.obstacleHasExitedEditMode.observe(
                lifecycleOwner, ObstacleEditShowObserver(fab, this))
    }
}
