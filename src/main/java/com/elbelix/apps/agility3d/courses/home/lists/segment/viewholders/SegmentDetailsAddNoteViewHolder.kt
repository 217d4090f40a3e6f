/*
 * Binds one segment item and the segment details listener into a data-binding row layout, so the
 * layout's own expressions read the item and route clicks to the listener. The constructor is
 * private, so instances come only from createFromParent, and bind is then called for each item the
 * row shows.
 */
package com.elbelix.apps.agility3d.courses.home.lists.segment.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.courses.home.data.SegmentItemData
import com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentDetailsListener
import com.elbelix.apps.agility3d.databinding.ItemSegmentDetailsAddNoteBinding

class SegmentDetailsAddNoteViewHolder private constructor(val binding: ItemSegmentDetailsAddNoteBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        segmentItemData: SegmentItemData,
        clickListener: SegmentDetailsListener,
    ) {
        binding.segmentItemData = segmentItemData
        binding.clickListener = clickListener
        // Applies the new values at once rather than on the next frame, so a recycled row does not
        // show the previous item's data.
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): SegmentDetailsAddNoteViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row to the parent itself; the
            // parent is passed only for layout params.
            val binding = ItemSegmentDetailsAddNoteBinding.inflate(layoutInflater, parent, false)
            return SegmentDetailsAddNoteViewHolder(binding)
        }
    }
}
