/*
 * ListAdapter that shows a header row followed by ObstacleNumber rows and diffs submitted lists
 * with NumberItemDiffCallback. Position 0 always maps to view type 0, which is created as a
 * NumbersHeaderViewHolder and bound with headerTitle. Every other position maps to type 1, an
 * ObstacleNumberViewHolder bound to its item and the listener.
 */
package com.elbelix.apps.agility3d.createcourse.lists.deletenumbers

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber
import com.elbelix.apps.agility3d.createcourse.lists.deletenumbers.viewholders.NumbersHeaderViewHolder
import com.elbelix.apps.agility3d.createcourse.lists.deletenumbers.viewholders.ObstacleNumberViewHolder

class NumbersAdapter(private val headerTitle: String, private val clickListener: NumbersItemListener):
    ListAdapter<ObstacleNumber, RecyclerView.ViewHolder>(NumberItemDiffCallback()){

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item at position 0 is fetched but never shown, because that position is always the
        // header.
        val item = getItem(position)
        if (holder is NumbersHeaderViewHolder){
            holder.bind(headerTitle)
        }else if(holder is ObstacleNumberViewHolder){
            holder.bind(item, clickListener)
        }

    }

    // View type 0 is the header at the first position, 1 is a number item
    override fun getItemViewType(position: Int): Int {
        return when(position){
            0 -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 -> NumbersHeaderViewHolder.createFromParent(parent)
            else -> ObstacleNumberViewHolder.createFromParent(parent)
        }
    }

    companion object
}
