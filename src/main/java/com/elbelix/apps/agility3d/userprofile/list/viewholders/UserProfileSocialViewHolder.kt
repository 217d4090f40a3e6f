/*
 * Binds a social media row of the user profile list, giving the binding both the item data and the
 * click listener so the layout can report taps back with the row's data.
 */
package com.elbelix.apps.agility3d.userprofile.list.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.apps.agility3d.databinding.ItemUserProfileSocialBinding
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData
import com.elbelix.apps.agility3d.userprofile.list.UserProfileListener

class UserProfileSocialViewHolder private constructor(private val binding: ItemUserProfileSocialBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(userProfileItemData: UserProfileItemData, clickListener: UserProfileListener) {
        binding.userProfileItemData = userProfileItemData
        // The same listener object can be shared across rows; the layout uses it together with
        // this row's item data.
        binding.clickListener = clickListener
        // Evaluates the pending bindings now, so a recycled holder never shows the previous item.
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): UserProfileSocialViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemUserProfileSocialBinding.inflate(layoutInflater, parent, false)
            return UserProfileSocialViewHolder(binding)
        }
    }
}
