/*
 * Holds an obstacle number with a mutable checked flag.
 */
package com.elbelix.apps.agility3d.createcourse.data

data class ObstacleNumber (
    val number: Int,
    var isChecked: Boolean
)
