/*
 * Animates the four menu containers of the course details screen around the shared button. Opening
 * makes each container visible, fades it in and slides it up by its own dimension. Closing fades
 * the containers out and slides them back. Each path then calls the base class, which handles the
 * tint and the icon crossfade. The constructor reopens the menu when it was not closed, so the
 * restored screen matches the earlier state.
 */
package com.elbelix.apps.agility3d.courses.home.ui.controllers

import android.view.View
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.databinding.FragmentCourseDetailsBinding

class CourseDetailsFabController(val binding: FragmentCourseDetailsBinding, isFabMenuClosed: Boolean) : BaseFabController(binding.fab, binding.loadContainer,
    R.mipmap.baseline_edit_white_24, R.mipmap.baseline_close_white_24) {

    init {
        // The base constructor has already finished here, so the crossfade drawable and the image
        // matrix showItems uses are ready.
        if (!isFabMenuClosed) {
            showItems()
        }
    }

    /**
     * The visibility is left unchanged, so closed containers stay VISIBLE at alpha 0.
     */
    override fun hideItems() {
        binding.loadContainer.animate().alpha(0f)
        binding.previewContainer.animate().alpha(0f)
        binding.addSegmentContainer.animate().alpha(0f)
        binding.addNoteContainer.animate().alpha(0f)

        binding.loadContainer.animate().translationY(0f)
        binding.previewContainer.animate().translationY(0f)
        binding.addSegmentContainer.animate().translationY(0f)
        binding.addNoteContainer.animate().translationY(0f)

        super.hideItems()
    }

    override fun showItems() {
        val context = binding.previewContainer.context
        val res = context.resources

        binding.loadContainer.visibility = View.VISIBLE
        binding.previewContainer.visibility = View.VISIBLE
        binding.addSegmentContainer.visibility = View.VISIBLE
        binding.addNoteContainer.visibility = View.VISIBLE

        binding.loadContainer.animate().alpha(1f)
        binding.previewContainer.animate().alpha(1f)
        binding.addSegmentContainer.animate().alpha(1f)
        binding.addNoteContainer.animate().alpha(1f)

        // Negative translations move each container upward, and a larger dimension per slot stacks
        // them above the button.
        binding.loadContainer.animate().translationY(-res.getDimension(R.dimen.fab1_translation_y))
        binding.previewContainer.animate().translationY(-res.getDimension(R.dimen.fab2_translation_y))
        binding.addSegmentContainer.animate().translationY(-res.getDimension(R.dimen.fab3_translation_y))
        binding.addNoteContainer.animate().translationY(-res.getDimension(R.dimen.fab4_translation_y))

        super.showItems()
    }
}
