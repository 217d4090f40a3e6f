/*
 * Wraps a category header layout in a RecyclerView view holder and sets its title through data
 * binding. The constructor is private, so callers get an instance from createFromParent and then
 * call bind for each position.
 */
package com.elbelix.apps.agility3d.courses.common.lists.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.databinding.ItemCategoryHeaderBinding

class DetailsHeaderViewHolder private constructor(val binding: ItemCategoryHeaderBinding) : RecyclerView.ViewHolder(binding.root){

    fun bind(title: String){
        binding.headerTitle = title
        // Applies the title now so the row shows it before it is measured and drawn.
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): DetailsHeaderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemCategoryHeaderBinding.inflate(inflater, parent, false)
            return DetailsHeaderViewHolder(binding)
        }
    }

}
