/*
 * Binds one clickable action row of the user profile list: createFromParent inflates the row
 * layout, and bind then puts the item data and the click listener on the binding.
 */
package com.elbelix.apps.agility3d.userprofile.list.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.apps.agility3d.databinding.ItemUserProfileActionBinding
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData
import com.elbelix.apps.agility3d.userprofile.list.UserProfileListener

class UserProfileActionViewHolder private constructor(private val binding: ItemUserProfileActionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(userProfileItemData: UserProfileItemData, clickListener: UserProfileListener) {
        binding.userProfileItemData = userProfileItemData
        binding.clickListener = clickListener
        // Evaluates the bindings now, so a recycled row shows the new item in this pass rather
        // than on the next frame.
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): UserProfileActionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            val binding = ItemUserProfileActionBinding.inflate(layoutInflater, parent, false)
            return UserProfileActionViewHolder(binding)
        }
    }
}
