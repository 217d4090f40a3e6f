/*
 * Feeds CommunityCourseItemData to a RecyclerView through ListAdapter, which diffs submitted lists
 * with CommunityCourseDiffCallback. Every position reports view type 0, so every row is a
 * CommunityCourseItemViewHolder. Each holder is bound with its item and the single click listener
 * given at construction.
 */
package com.elbelix.apps.agility3d.courses.community.lists.courses

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.courses.community.data.community.CommunityCourseItemData
import com.elbelix.apps.agility3d.courses.community.lists.courses.viewholders.CommunityCourseItemViewHolder

class CommunityCoursesAdapter(private val clickListener: CommunityCourseItemListener) :
    ListAdapter<CommunityCourseItemData,
            RecyclerView.ViewHolder>(CommunityCourseDiffCallback()) {

    /**
     * Reads from the currently submitted list, so the position must lie within it.
     */
    fun getCourseId(position: Int): String {
        val item = getItem(position)
        return item.courseId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders of any other type are left unbound.
        when (holder) {
            is CommunityCourseItemViewHolder -> (holder).bind(item, clickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommunityCourseItemViewHolder.createFromParent(parent)
    }

    companion object
}
