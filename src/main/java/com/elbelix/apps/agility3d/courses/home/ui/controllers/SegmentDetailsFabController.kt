/*
 * Animates three menu containers of the segment details screen in the same way as the course
 * details controller. It reuses the second to fourth offsets, so these containers sit where that
 * screen's upper three sit.
 */
package com.elbelix.apps.agility3d.courses.home.ui.controllers

import android.view.View
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.databinding.FragmentSegmentDetailsBinding

class SegmentDetailsFabController(val binding: FragmentSegmentDetailsBinding, isFabMenuClosed: Boolean) : BaseFabController(binding.fab, binding.loadContainer,
    R.mipmap.baseline_edit_white_24, R.mipmap.baseline_close_white_24) {

    init {
        if (!isFabMenuClosed) {
            showItems()
        }
    }

    override fun hideItems() {
        binding.loadContainer.animate().alpha(0f)
        binding.previewContainer.animate().alpha(0f)
        binding.addNoteContainer.animate().alpha(0f)

        binding.loadContainer.animate().translationY(0f)
        binding.previewContainer.animate().translationY(0f)
        binding.addNoteContainer.animate().translationY(0f)

        super.hideItems()
    }

    override fun showItems() {
        val context = binding.previewContainer.context
        val res = context.resources

        binding.loadContainer.visibility = View.VISIBLE
        binding.previewContainer.visibility = View.VISIBLE
        binding.addNoteContainer.visibility = View.VISIBLE

        binding.loadContainer.animate().alpha(1f)
        binding.previewContainer.animate().alpha(1f)
        binding.addNoteContainer.animate().alpha(1f)

        // Starting from the second offset leaves the slot nearest the button empty.
        binding.loadContainer.animate().translationY(-res.getDimension(R.dimen.fab2_translation_y))
        binding.previewContainer.animate().translationY(-res.getDimension(R.dimen.fab3_translation_y))
        binding.addNoteContainer.animate().translationY(-res.getDimension(R.dimen.fab4_translation_y))

        super.showItems()
    }
}
