/*
 * Describes one segment cell whose type picks its kind; secondId, isSelectable and extraBonus have
 * defaults, so callers may omit them.
 */
package com.elbelix.apps.agility3d.courses.home.data

data class SegmentItemData(val imageName: String,
                           val title: String,
                           val extra: String,
                           val type: SegmentItemCellType,
                           val secondId: Long = 0L,
                           val isSelectable: Boolean = false,
                           val extraBonus: String = ""
)
