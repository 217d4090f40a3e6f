/*
 * Lets a layout pass a whole item while only its courseId reaches the wrapped callback.
 */
package com.elbelix.apps.agility3d.courses.community.lists.courses

import com.elbelix.apps.agility3d.courses.community.data.community.CommunityCourseItemData

class CommunityCourseItemListener(val clickListener: (courseId: String) -> Unit) {
    fun onClick(itemData: CommunityCourseItemData) = clickListener(itemData.courseId)
}
