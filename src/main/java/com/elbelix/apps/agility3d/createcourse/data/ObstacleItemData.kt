/*
 * Pairs an obstacle identifier with its localized display name.
 */
package com.elbelix.apps.agility3d.createcourse.data

data class ObstacleItemData (
    val obstacleId: String,
    val obstacleName: String
)
