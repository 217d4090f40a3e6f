/*
 * Holds the generated data binding for one community course row and is marked as a
 * SwipeableLeftItem. The private constructor means instances come only from createFromParent. That
 * method inflates the layout without attaching it to the parent, because RecyclerView attaches
 * rows itself. The bind method sets the item and listener layout variables and then applies them
 * immediately.
 */
package com.elbelix.apps.agility3d.courses.community.lists.courses.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.common.lists.SwipeableLeftItem
import com.elbelix.apps.agility3d.courses.community.data.community.CommunityCourseItemData
import com.elbelix.apps.agility3d.courses.community.lists.courses.CommunityCourseItemListener
import com.elbelix.apps.agility3d.databinding.ItemSelectCommunityCourseBinding

class CommunityCourseItemViewHolder private constructor(
    val binding: ItemSelectCommunityCourseBinding,
) : RecyclerView.ViewHolder(binding.root), SwipeableLeftItem {

    fun bind(itemData: CommunityCourseItemData, clickListener: CommunityCourseItemListener) {
        binding.itemData = itemData
        binding.clickListener = clickListener
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's data.
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): CommunityCourseItemViewHolder {
            val binding = ItemSelectCommunityCourseBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return CommunityCourseItemViewHolder(binding)
        }
    }
}
