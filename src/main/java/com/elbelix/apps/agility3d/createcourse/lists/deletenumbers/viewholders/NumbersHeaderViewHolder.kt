/*
 * Holds one section header row for the obstacle-number list. createFromParent inflates the header
 * layout, and bind writes the title into the binding and applies it at once.
 */
package com.elbelix.apps.agility3d.createcourse.lists.deletenumbers.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.apps.agility3d.databinding.ItemCategoryHeaderBinding

/**
 * The private constructor leaves createFromParent as the only way to build one. That keeps every
 * header holder backed by a binding inflated against its parent.
 */
class NumbersHeaderViewHolder private constructor(
    val binding : ItemCategoryHeaderBinding
) : RecyclerView.ViewHolder(binding.root){

    fun bind(title: String){
        binding.headerTitle = title
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): NumbersHeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemCategoryHeaderBinding.inflate(layoutInflater, parent, false)

            return NumbersHeaderViewHolder(
                binding
            )
        }
    }

}
