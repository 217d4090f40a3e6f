/*
 * Tells DiffUtil which segment rows match between two lists: rows of different cell types never
 * match, and within a type identity is judged by title, by extra, or by both.
 */
package com.elbelix.apps.agility3d.courses.home.lists.segment

import androidx.recyclerview.widget.DiffUtil

import com.elbelix.apps.agility3d.courses.home.data.SegmentItemCellType
import com.elbelix.apps.agility3d.courses.home.data.SegmentItemData

class SegmentItemDiffCallback : DiffUtil.ItemCallback<SegmentItemData>() {

    override fun areItemsTheSame(oldItem: SegmentItemData, newItem: SegmentItemData): Boolean {
        if (oldItem.type == newItem.type) {
            return when (oldItem.type) {
                SegmentItemCellType.HEADER -> oldItem.title == newItem.title
                SegmentItemCellType.OBSTACLE -> oldItem.title == newItem.title && oldItem.extra == newItem.extra
                SegmentItemCellType.NOTE -> oldItem.extra == newItem.extra
                SegmentItemCellType.ADD_NOTE -> oldItem.title == newItem.title
            }
        }
        return false
    }

    /**
     * Content equality is whatever SegmentItemData's equals reports; when it is false, DiffUtil
     * rebinds the matched row.
     */
    override fun areContentsTheSame(oldItem: SegmentItemData, newItem: SegmentItemData): Boolean {
        return oldItem == newItem
    }
}
