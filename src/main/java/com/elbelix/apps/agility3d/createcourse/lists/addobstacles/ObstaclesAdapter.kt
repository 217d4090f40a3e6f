/*
 * RecyclerView adapter over a fixed list of ObstacleItemData. Each row is inflated through
 * ObstacleItemViewHolder and bound to its item and the shared click listener.
 */
package com.elbelix.apps.agility3d.createcourse.lists.addobstacles

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.createcourse.data.ObstacleItemData
import com.elbelix.apps.agility3d.createcourse.lists.addobstacles.viewholders.ObstacleItemViewHolder

class ObstaclesAdapter(private val data: List<ObstacleItemData>, private val clickListener: ObstacleItemListener) :
    RecyclerView.Adapter<ObstacleItemViewHolder>(){

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ObstacleItemViewHolder, position: Int) {
        holder.bind(data[position], clickListener)
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObstacleItemViewHolder {
        return ObstacleItemViewHolder.createFromParent(parent)

    }
}
