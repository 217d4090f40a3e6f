package com.elbelix.apps.agility3d.courses.home.lists.courses

import androidx.recyclerview.widget.DiffUtil

import com.elbelix.apps.agility3d.courses.home.data.CourseItemData

class CourseItemDiffCallback : DiffUtil.ItemCallback<CourseItemData>() {

    /**
     * A course row is identified by its course id.
     */
    override fun areItemsTheSame(oldItem: CourseItemData, newItem: CourseItemData): Boolean {
        return oldItem.courseId == newItem.courseId
    }

    /**
     * Any field difference triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: CourseItemData, newItem: CourseItemData): Boolean {
        return oldItem == newItem
    }
}
