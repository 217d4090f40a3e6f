/*
 * Holds one obstacle-number row for the delete-numbers list. createFromParent inflates the row
 * binding without attaching it, because RecyclerView attaches item views itself. bind then hands
 * the row its ObstacleNumber together with the NumbersItemListener shared by the list.
 */
package com.elbelix.apps.agility3d.createcourse.lists.deletenumbers.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber
import com.elbelix.apps.agility3d.createcourse.lists.deletenumbers.NumbersItemListener
import com.elbelix.apps.agility3d.databinding.ItemObstacleNumberBinding

class ObstacleNumberViewHolder private constructor(
    val binding : ItemObstacleNumberBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(numberItemData: ObstacleNumber, clickListener: NumbersItemListener){
        binding.numberItemData = numberItemData
        binding.clickListener = clickListener
        // executePendingBindings applies the new values now rather than on the next frame, so a
        // recycled row is measured and drawn with the new item's data instead of the previous one.
        binding.executePendingBindings()
    }

    companion object{
        fun createFromParent(parent: ViewGroup): ObstacleNumberViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemObstacleNumberBinding.inflate(layoutInflater, parent, false)

            return ObstacleNumberViewHolder(
                binding
            )
        }
    }
}
