/*
 * Drives the floating action button menu on the community course details screen by animating three
 * option containers in and out. The constructor passes the main button, the load container and two
 * icon resources to BaseFabController. The init block opens the menu immediately when the caller
 * says it was open. showItems and hideItems each animate the three containers first and then defer
 * to the base class.
 */
package com.elbelix.apps.agility3d.courses.community.ui.community.controllers

import android.view.View
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.home.ui.controllers.BaseFabController
import com.elbelix.apps.agility3d.databinding.FragmentCommunityCourseDetailsBinding

class CommunityCourseDetailsFabController(val binding: FragmentCommunityCourseDetailsBinding, isFabMenuClosed: Boolean) :
    BaseFabController(
        binding.fab,
        binding.loadContainer,
        R.mipmap.baseline_edit_white_24,
        R.mipmap.baseline_close_white_24
    ) {

    /**
     * If isFabMenuClosed is false, the controller starts with the items already shown, so an open
     * menu state passed in is kept.
     */
    init {
        if (!isFabMenuClosed) {
            showItems()
        }
    }

    override fun hideItems() {
        // Each container fades to transparent and slides back to its resting position at the same
        // time; visibility is left as showItems set it.
        binding.loadContainer.animate().alpha(0f)
        binding.previewContainer.animate().alpha(0f)
        binding.downloadContainer.animate().alpha(0f)
        binding.loadContainer.animate().translationY(0f)
        binding.previewContainer.animate().translationY(0f)
        binding.downloadContainer.animate().translationY(0f)
        super.hideItems()
    }

    override fun showItems() {
        val resources = binding.previewContainer.context.resources
        // The containers are made visible before animating, because a hidden view would not show
        // the fade-in.
        binding.loadContainer.visibility = View.VISIBLE
        binding.previewContainer.visibility = View.VISIBLE
        binding.downloadContainer.visibility = View.VISIBLE
        binding.loadContainer.animate().alpha(1f)
        binding.previewContainer.animate().alpha(1f)
        binding.downloadContainer.animate().alpha(1f)
        // A negative translation moves a view upward, and each container uses its own dimension; a
        // dimension of 56dp gives translationY -56dp, which stacks the three containers at
        // different heights above the button.
        binding.loadContainer.animate().translationY(-resources.getDimension(R.dimen.fab2_translation_y))
        binding.previewContainer.animate().translationY(-resources.getDimension(R.dimen.fab3_translation_y))
        binding.downloadContainer.animate().translationY(-resources.getDimension(R.dimen.fab4_translation_y))
        super.showItems()
    }
}
