/*
 * DiffUtil callback for ObstacleNumber lists. Two items count as the same row when their number
 * matches, and as unchanged only when equals reports them equal.
 */
package com.elbelix.apps.agility3d.createcourse.lists.deletenumbers

import androidx.recyclerview.widget.DiffUtil

import com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber

class NumberItemDiffCallback : DiffUtil.ItemCallback<ObstacleNumber>(){
    override fun areItemsTheSame(
        oldItem: ObstacleNumber,
        newItem: ObstacleNumber
    ): Boolean {
        return oldItem.number == newItem.number
    }

    override fun areContentsTheSame(
        oldItem: ObstacleNumber,
        newItem: ObstacleNumber
    ): Boolean {
        return oldItem == newItem
    }

}
