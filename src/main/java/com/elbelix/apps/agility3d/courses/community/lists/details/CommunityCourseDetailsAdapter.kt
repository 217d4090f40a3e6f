/*
 * Shows a list of course detail items in a RecyclerView, using one of three view holders per item.
 * getItemViewType turns each item's CellType into its ordinal, onCreateViewHolder turns that
 * ordinal back into the matching holder, and onBindViewHolder picks the bind call by the holder's
 * class. ListAdapter runs DetailsItemDiffCallback on each submitted list and reads items back
 * through currentList.
 */
package com.elbelix.apps.agility3d.courses.community.lists.details

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.apps.agility3d.courses.common.data.CellType
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.common.lists.DetailsItemDiffCallback
import com.elbelix.apps.agility3d.courses.common.lists.viewholders.DetailsHeaderViewHolder
import com.elbelix.apps.agility3d.courses.common.lists.viewholders.DetailsInfoViewHolder
import com.elbelix.apps.agility3d.courses.common.lists.viewholders.DetailsObstacleViewHolder

/**
 * Adapter class to display the course details in detail.
 * */
class CommunityCourseDetailsAdapter: ListAdapter<DetailsItemData, RecyclerView.ViewHolder>(DetailsItemDiffCallback()) {

    /**
     * The view type is the CellType ordinal, so it lines up with onCreateViewHolder only while
     * both sides use ordinal for the same three values.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return item.type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        // A holder of any other class is left unbound, with no error.
        when(holder) {
            is DetailsHeaderViewHolder -> {
                // The header gets only the title; the item's other fields are not passed to it.
                holder.bind(item.title)
            }
            is DetailsInfoViewHolder -> {
                holder.bind(item)
            }
            is DetailsObstacleViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            CellType.HEADER.ordinal -> {
                DetailsHeaderViewHolder.createFromParent(parent)
            }
            CellType.INFO.ordinal -> {
                DetailsInfoViewHolder.createFromParent(parent)
            }
            CellType.OBSTACLES.ordinal -> {
                DetailsObstacleViewHolder.createFromParent(parent)
            }
            else-> {
                // Any view type other than the three handled ordinals fails here, so a CellType
                // value without a branch crashes when its row is first shown.
                throw IllegalArgumentException("Invalid ViewHolder type")
            }
        }
    }
}
