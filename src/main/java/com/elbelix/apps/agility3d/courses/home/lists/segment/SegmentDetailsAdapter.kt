/*
 * Feeds segment detail rows into a RecyclerView, one row per SegmentItemData, with
 * SegmentItemDiffCallback deciding what changed between submitted lists. Each row's cell type
 * ordinal becomes its view type, which onCreateViewHolder maps back to one of four holders and
 * onBindViewHolder fills; note and add-note rows also receive the click listener.
 */
package com.elbelix.apps.agility3d.courses.home.lists.segment

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.courses.common.lists.viewholders.DetailsHeaderViewHolder
import com.elbelix.apps.agility3d.courses.home.data.SegmentItemCellType
import com.elbelix.apps.agility3d.courses.home.data.SegmentItemData
import com.elbelix.apps.agility3d.courses.home.lists.segment.viewholders.SegmentDetailsAddNoteViewHolder
import com.elbelix.apps.agility3d.courses.home.lists.segment.viewholders.SegmentDetailsNoteViewHolder
import com.elbelix.apps.agility3d.courses.home.lists.segment.viewholders.SegmentDetailsObstacleViewHolder

class SegmentDetailsAdapter(val clickListener: SegmentDetailsListener) :
    ListAdapter<SegmentItemData, RecyclerView.ViewHolder>(SegmentItemDiffCallback()) {

    /**
     * The enum ordinal is the view type, so onCreateViewHolder must compare against the same
     * ordinals; both sides read them from SegmentItemCellType, so they stay in step if the enum is
     * reordered.
     */
    override fun getItemViewType(position: Int) = getItem(position).type.ordinal

    /**
     * Returns secondId only for note rows and 0 for headers, obstacles and the add-note row, so a
     * caller cannot tell a non-note row from a note whose id is 0.
     */
    fun getNoteId(position: Int): Long {
        return if (getItem(position).type == SegmentItemCellType.NOTE) {
            getItem(position).secondId
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when(holder) {
            is DetailsHeaderViewHolder -> holder.bind(item.title)
            is SegmentDetailsObstacleViewHolder -> holder.bind(item)
            is SegmentDetailsNoteViewHolder -> holder.bind(item, clickListener)
            is SegmentDetailsAddNoteViewHolder -> holder.bind(item, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type outside the four known ordinals throws IllegalArgumentException.
        return when (viewType) {
            SegmentItemCellType.HEADER.ordinal -> DetailsHeaderViewHolder.createFromParent(parent)
            SegmentItemCellType.OBSTACLE.ordinal -> SegmentDetailsObstacleViewHolder.createFromParent(parent)
            SegmentItemCellType.NOTE.ordinal -> SegmentDetailsNoteViewHolder.createFromParent(parent)
            SegmentItemCellType.ADD_NOTE.ordinal -> SegmentDetailsAddNoteViewHolder.createFromParent(parent)
            else -> throw IllegalArgumentException("Invalid ViewHolder type")
        }
    }
}
