/*
 * Holds one obstacle detail row for a RecyclerView. createFromParent inflates the layout without
 * attaching it, because RecyclerView attaches rows itself, and bind pushes a DetailsItemData into
 * the binding.
 */
package com.elbelix.apps.agility3d.courses.common.lists.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.databinding.ItemObstaclesDetailBinding

class DetailsObstacleViewHolder private constructor(val binding: ItemObstaclesDetailBinding) : RecyclerView.ViewHolder(binding.root){

    fun bind(detailsItemData: DetailsItemData){
        binding.detailsItemData = detailsItemData
        // Runs the binding at once so the row holds the new data before layout.
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): DetailsObstacleViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemObstaclesDetailBinding.inflate(inflater, parent, false)
            return DetailsObstacleViewHolder(binding)
        }
    }

}
