/*
 * Builds and fills a note row of the segment details list by inflating its data-binding layout in
 * createFromParent, then handing the item and listener to the layout in bind. It also implements
 * SwipeableLeftItem, overriding nothing from it, so code that checks a holder's type can tell this
 * row apart from the other segment rows.
 */
package com.elbelix.apps.agility3d.courses.home.lists.segment.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.common.lists.SwipeableLeftItem
import com.elbelix.apps.agility3d.courses.home.data.SegmentItemData
import com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentDetailsListener
import com.elbelix.apps.agility3d.databinding.ItemSegmentDetailsNoteBinding

class SegmentDetailsNoteViewHolder
private constructor(val binding:ItemSegmentDetailsNoteBinding) :
    RecyclerView.ViewHolder(binding.root),
    SwipeableLeftItem
{
    fun bind(
        segmentItemData: SegmentItemData,
        clickListener: SegmentDetailsListener,
    ) {
        binding.segmentItemData = segmentItemData
        binding.clickListener = clickListener
        // Forcing the binding now keeps a reused holder from briefly showing an earlier note while
        // the list lays it out.
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): SegmentDetailsNoteViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSegmentDetailsNoteBinding.inflate(layoutInflater, parent, false)
            return SegmentDetailsNoteViewHolder(binding)
        }
    }
}
