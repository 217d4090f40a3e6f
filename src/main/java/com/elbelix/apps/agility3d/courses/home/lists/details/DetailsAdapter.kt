/*
 * Renders a course-details list whose rows differ by CellType. Each item's enum ordinal becomes
 * its view type, onCreateViewHolder maps that number back to a holder class, and onBindViewHolder
 * picks the bind call by the holder's runtime class. Lists are diffed by DetailsItemDiffCallback.
 * The one DetailsInfoListener is passed to every holder except the header and obstacle ones.
 */
package com.elbelix.apps.agility3d.courses.home.lists.details

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.courses.common.data.CellType
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.common.lists.DetailsItemDiffCallback
import com.elbelix.apps.agility3d.courses.common.lists.viewholders.DetailsHeaderViewHolder
import com.elbelix.apps.agility3d.courses.common.lists.viewholders.DetailsInfoViewHolder
import com.elbelix.apps.agility3d.courses.common.lists.viewholders.DetailsObstacleViewHolder
import com.elbelix.apps.agility3d.courses.home.lists.details.viewholders.DetailsAddNoteViewHolder
import com.elbelix.apps.agility3d.courses.home.lists.details.viewholders.DetailsAddSegmentViewHolder
import com.elbelix.apps.agility3d.courses.home.lists.details.viewholders.DetailsNoteViewHolder
import com.elbelix.apps.agility3d.courses.home.lists.details.viewholders.DetailsSegmentViewHolder
import com.elbelix.apps.agility3d.courses.home.lists.details.viewholders.DetailsShareInCommunity
import com.elbelix.apps.agility3d.courses.home.lists.details.viewholders.DetailsShareViaLink

/**
 * Adapter class for creating the details list RecyclerView.
 */
class DetailsAdapter(private val clickListener: DetailsInfoListener) : ListAdapter<DetailsItemData, RecyclerView.ViewHolder>(
    DetailsItemDiffCallback()
) {

    /**
     * Both this method and onCreateViewHolder use the same ordinals, so reordering CellType
     * entries changes the numbers but keeps them in step.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    /**
     * Returns the item's secondId only for NOTES and SEGMENT rows. Any other type, for example a
     * HEADER row, yields 0.
     */
    fun getNoteOrSegmentId(position: Int): Long {
        if (getItem(position).type == CellType.NOTES || getItem(position).type == CellType.SEGMENT)
            return getItem(position).secondId

        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Header rows receive only their title, and obstacle rows receive no listener.
        when (holder) {
            is DetailsHeaderViewHolder -> holder.bind(item.title)
            is DetailsInfoViewHolder -> holder.bind(item, clickListener)
            is DetailsObstacleViewHolder -> holder.bind(item)
            is DetailsNoteViewHolder -> holder.bind(item, clickListener)
            is DetailsAddNoteViewHolder -> holder.bind(item, clickListener)
            is DetailsSegmentViewHolder -> holder.bind(item, clickListener)
            is DetailsAddSegmentViewHolder -> holder.bind(item, clickListener)
            is DetailsShareInCommunity -> holder.bind(item, clickListener)
            is DetailsShareViaLink -> holder.bind(item, clickListener)
        }
    }

    /**
     * A view type that matches none of the nine listed ordinals throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        CellType.HEADER.ordinal -> DetailsHeaderViewHolder.createFromParent(parent)
        CellType.INFO.ordinal -> DetailsInfoViewHolder.createFromParent(parent)
        CellType.OBSTACLES.ordinal -> DetailsObstacleViewHolder.createFromParent(parent)
        CellType.NOTES.ordinal -> DetailsNoteViewHolder.createFromParent(parent)
        CellType.ADD_NOTE.ordinal -> DetailsAddNoteViewHolder.createFromParent(parent)
        CellType.SEGMENT.ordinal -> DetailsSegmentViewHolder.createFromParent(parent)
        CellType.ADD_SEGMENT.ordinal -> DetailsAddSegmentViewHolder.createFromParent(parent)
        CellType.SHARE_IN_COMMUNITY.ordinal -> DetailsShareInCommunity.createFromParent(parent)
        CellType.SHARE_VIA_LINK.ordinal -> DetailsShareViaLink.createFromParent(parent)
        else -> throw IllegalArgumentException("Invalid ViewHolder type")
    }
}
