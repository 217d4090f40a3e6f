/*
 * Carries one course row for display: id, image name, title, timestamp and a community flag.
 */
package com.elbelix.apps.agility3d.courses.home.data

data class CourseItemData( val courseId: String,
                      val imageName: String,
                      val title: String,
                      val date: Long,
                      val isFromCommunity: Boolean
)
