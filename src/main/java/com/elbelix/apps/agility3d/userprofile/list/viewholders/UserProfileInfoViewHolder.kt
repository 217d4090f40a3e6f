/*
 * Binds a read-only info row of the user profile list: bind takes only the item data and no click
 * listener.
 */
package com.elbelix.apps.agility3d.userprofile.list.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.apps.agility3d.databinding.ItemUserProfileInfoBinding
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData

class UserProfileInfoViewHolder private constructor(private val binding: ItemUserProfileInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(userProfileItemData: UserProfileItemData) {
        binding.userItemData = userProfileItemData
        // Forces the binding to run immediately, so a recycled holder never displays stale item
        // data.
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): UserProfileInfoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated without attaching to the parent, since RecyclerView attaches the holder's
            // view itself.
            val binding = ItemUserProfileInfoBinding.inflate(layoutInflater, parent, false)
            return UserProfileInfoViewHolder(binding)
        }
    }
}
