/*
 * View holder for one obstacle row built on a data-binding layout. createFromParent inflates
 * ItemObstacleBinding against the parent without attaching it, because RecyclerView attaches the
 * view itself. bind then sets the item and listener variables and flushes them.
 */
package com.elbelix.apps.agility3d.createcourse.lists.addobstacles.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.createcourse.data.ObstacleItemData
import com.elbelix.apps.agility3d.createcourse.lists.addobstacles.ObstacleItemListener
import com.elbelix.apps.agility3d.databinding.ItemObstacleBinding

class ObstacleItemViewHolder private constructor(private val binding: ItemObstacleBinding) :
    RecyclerView.ViewHolder(binding.root){

    companion object{
        fun createFromParent(parent: ViewGroup): ObstacleItemViewHolder {
            val itemView = LayoutInflater.from(parent.context)
            val binding = ItemObstacleBinding.inflate(itemView, parent, false)
            return ObstacleItemViewHolder(binding)
        }
    }

    fun bind(obstacleItemData: ObstacleItemData, clickListener: ObstacleItemListener) {
        binding.obstacleItemData = obstacleItemData
        binding.clickListener = clickListener
        // Applies the bindings now rather than on the next frame, so a recycled row never briefly
        // shows its previous item.
        binding.executePendingBindings()
    }
}
