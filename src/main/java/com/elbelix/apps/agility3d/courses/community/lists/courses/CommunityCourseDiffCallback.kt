package com.elbelix.apps.agility3d.courses.community.lists.courses

import androidx.recyclerview.widget.DiffUtil

import com.elbelix.apps.agility3d.courses.community.data.community.CommunityCourseItemData

class CommunityCourseDiffCallback : DiffUtil.ItemCallback<CommunityCourseItemData>() {

    /**
     * Rows are the same course when their community ids match.
     */
    override fun areItemsTheSame(oldItem: CommunityCourseItemData, newItem: CommunityCourseItemData): Boolean {
        return oldItem.courseId == newItem.courseId
    }

    /**
     * Data class equality: any field change rebinds the row.
     */
    override fun areContentsTheSame(oldItem: CommunityCourseItemData, newItem: CommunityCourseItemData): Boolean {
        return oldItem == newItem
    }
}
