/*
 * Tells DiffUtil when two rows are the same item and when their contents changed, choosing the
 * identity field by cell type.
 */
package com.elbelix.apps.agility3d.courses.common.lists

import androidx.recyclerview.widget.DiffUtil
import com.elbelix.apps.agility3d.courses.common.data.CellType
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData

class DetailsItemDiffCallback : DiffUtil.ItemCallback<DetailsItemData>() {

    override fun areItemsTheSame(oldItem: DetailsItemData, newItem: DetailsItemData): Boolean {
        // Rows of different types never match; within a type only the listed field decides, so two
        // SEGMENT rows with secondId 5 match even if their titles differ.
        return if (oldItem.type == newItem.type) {
            when (oldItem.type) {
                CellType.HEADER -> oldItem.title == newItem.title
                CellType.INFO -> oldItem.imageName == newItem.imageName
                CellType.OBSTACLES -> oldItem.imageName == newItem.imageName
                // Notes are matched on their text, so an edited note counts as a new item rather
                // than an update.
                CellType.NOTES -> (oldItem.title == newItem.title) && (oldItem.details == newItem.details)
                CellType.ADD_NOTE -> oldItem.title == newItem.title
                CellType.SEGMENT -> oldItem.secondId == newItem.secondId
                CellType.ADD_SEGMENT -> oldItem.title == newItem.title
                CellType.SHARE_IN_COMMUNITY -> oldItem.details == newItem.details
                CellType.SHARE_VIA_LINK -> oldItem.details == newItem.details
            }
        } else
            false
    }

    /**
     * Data-class equality compares all six fields.
     */
    override fun areContentsTheSame(oldItem: DetailsItemData, newItem: DetailsItemData) = oldItem == newItem
}
