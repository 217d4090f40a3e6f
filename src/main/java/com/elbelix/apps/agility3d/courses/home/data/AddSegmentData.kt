/*
 * Holds an obstacle's image id, name and position index for adding a segment.
 */
package com.elbelix.apps.agility3d.courses.home.data

data class AddSegmentData(val imageId: Int,
                          val obstacleName: String,
                          val index: Int
)
