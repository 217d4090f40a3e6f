/*
 * Shows one obstacle row of the segment details list; unlike the note rows, bind takes only the
 * item, so no click listener reaches this layout.
 */
package com.elbelix.apps.agility3d.courses.home.lists.segment.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.courses.home.data.SegmentItemData
import com.elbelix.apps.agility3d.databinding.ItemSegmentDetailsObstacleBinding

class SegmentDetailsObstacleViewHolder private constructor(val binding: ItemSegmentDetailsObstacleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        segmentItemData: SegmentItemData
    ) {
        binding.segmentItemData = segmentItemData
        // Flushes the bound item right away, so the row's size and text match the current item
        // before RecyclerView measures it.
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): SegmentDetailsObstacleViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSegmentDetailsObstacleBinding.inflate(layoutInflater, parent, false)
            return SegmentDetailsObstacleViewHolder(binding)
        }
    }
}
