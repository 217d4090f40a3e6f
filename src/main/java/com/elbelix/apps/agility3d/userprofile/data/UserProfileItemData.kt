package com.elbelix.apps.agility3d.userprofile.data

// Holds all information for a single list item in the user profile RecyclerView
data class UserProfileItemData(
    val cellType: CellType,
    val imageId: Int,
    val text: String,
    val detail: String,
    val isSelectable: Boolean = false,
    val colorId: Int = 0
)
