/*
 * Immutable row model whose type picks which field identifies the row.
 */
package com.elbelix.apps.agility3d.courses.common.data

data class DetailsItemData(
    val imageName: String,
    val title: String,
    val details: String,
    val type: CellType,
    val secondId: Long = 0L,
    val isSelectable: Boolean = false
)
