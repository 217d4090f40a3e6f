/*
 * Feeds course items into a ListAdapter, which diffs each submitted list with
 * CourseItemDiffCallback. Every row is a CourseItemViewHolder bound to its item and to the one
 * click listener given at construction.
 */
package com.elbelix.apps.agility3d.courses.home.lists.courses

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.elbelix.apps.agility3d.courses.home.data.CourseItemData
import com.elbelix.apps.agility3d.courses.home.lists.courses.viewholders.CourseItemViewHolder

/**
 * Adapter class for creating the course list RecyclerView.
 */
class CoursesAdapter(private val clickListener: CourseItemListener) : ListAdapter<CourseItemData, CourseItemViewHolder>(CourseItemDiffCallback()) {

    /**
     * The position must lie within the current list, or getItem throws.
     */
    fun getCourseId(position: Int): String = getItem(position).courseId

    override fun onBindViewHolder(holder: CourseItemViewHolder, position: Int) =
        holder.bind(getItem(position), clickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CourseItemViewHolder.createFromParent(parent)
}
