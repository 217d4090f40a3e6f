package com.elbelix.apps.agility3d.userprofile.list

import androidx.recyclerview.widget.DiffUtil

import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData

// An implementation for DiffUtil that lets the ListAdapter know if and what has changed in its
// list of UserProfileItemData, so it can effectively notify and refresh the RecyclerView.
class UserProfileItemDiffCallback : DiffUtil.ItemCallback<UserProfileItemData>() {
    override fun areContentsTheSame(
        oldItem: UserProfileItemData,
        newItem: UserProfileItemData
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: UserProfileItemData,
        newItem: UserProfileItemData
    ): Boolean {
        // Rows are identified by image and text; headers and action rows all use image 0, so only
        // their text tells them apart.
        return oldItem.imageId == newItem.imageId && oldItem.text == newItem.text
    }
}
