/*
 * Holds the fields of one community course for a list, with its obstacles as strings.
 */
package com.elbelix.apps.agility3d.courses.community.data.community

data class CommunityCourseItemData(
    val courseId: String,
    val author: String,
    val difficulty: Int,
    val title: String,
    val date: Long,
    val size: String,
    val obstacles: List<String>
)
