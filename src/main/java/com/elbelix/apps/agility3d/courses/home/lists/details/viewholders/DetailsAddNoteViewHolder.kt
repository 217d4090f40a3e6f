/*
 * Holder for the add-note row of the details list, built on a data-binding layout.
 * createFromParent inflates the layout and wraps it, and bind then gives the row its
 * DetailsItemData and DetailsInfoListener as binding variables.
 */
package com.elbelix.apps.agility3d.courses.home.lists.details.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener
import com.elbelix.apps.agility3d.databinding.ItemAddNoteDetailBinding

class DetailsAddNoteViewHolder private constructor(val binding: ItemAddNoteDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        detailsItemData: DetailsItemData,
        clickListener: DetailsInfoListener
    ) {
        binding.clickListener = clickListener
        binding.detailsItemData = detailsItemData
        // Apply the bindings right away instead of on the next frame
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): DetailsAddNoteViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself. The parent is
            // still passed so the root's layout params are resolved against it.
            val binding = ItemAddNoteDetailBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return DetailsAddNoteViewHolder(binding)
        }
    }
}
