/*
 * Holds one info detail row for a RecyclerView. The holder is built through createFromParent and
 * filled by bind with a DetailsItemData and an optional click listener.
 */
package com.elbelix.apps.agility3d.courses.common.lists.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener
import com.elbelix.apps.agility3d.databinding.ItemInfoDetailBinding

class DetailsInfoViewHolder private constructor(val binding: ItemInfoDetailBinding) : RecyclerView.ViewHolder(binding.root){

    fun bind(detailsItemData: DetailsItemData, clickListener: DetailsInfoListener? = null){
        // Rows whose data is not selectable get a null listener, so a recycled holder does not
        // keep the listener from an earlier selectable row.
        binding.clickListener = if (detailsItemData.isSelectable) clickListener else null
        binding.detailsItemData = detailsItemData
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): DetailsInfoViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemInfoDetailBinding.inflate(inflater, parent, false)
            return DetailsInfoViewHolder(binding)
        }
    }

}
