/*
 * Plain value holder pairing an id and two indices with a course id.
 */
package com.elbelix.apps.agility3d.repository.local.strategies.datamodels

data class SegmentData(
    val id: Long,
    val firstIndex: Int,
    val lastIndex: Int,
    val courseId: String
)
