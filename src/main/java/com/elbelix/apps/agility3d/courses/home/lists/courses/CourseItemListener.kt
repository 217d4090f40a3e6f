package com.elbelix.apps.agility3d.courses.home.lists.courses

import com.elbelix.apps.agility3d.courses.home.data.CourseItemData

/**
 * A click listener for the list item cell of each course.
 */
class CourseItemListener(val clickListener: (courseId: String) -> Unit) {
    /**
     * Passes only the course id to the callback, not the whole item.
     */
    fun onClick(itemData: CourseItemData) = clickListener(itemData.courseId)
}
