/*
 * Binds a section header row of the user profile list, whose only data is a title string set
 * through the binding.
 */
package com.elbelix.apps.agility3d.userprofile.list.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.apps.agility3d.databinding.ItemUserProfileHeaderBinding

class UserProfileHeaderViewHolder private constructor(private val binding: ItemUserProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String) {
        binding.headerTitle = title
        // Applies the title at once, so a reused holder does not briefly show the previous
        // header's text.
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): UserProfileHeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemUserProfileHeaderBinding.inflate(layoutInflater, parent, false)
            return UserProfileHeaderViewHolder(binding)
        }
    }
}
