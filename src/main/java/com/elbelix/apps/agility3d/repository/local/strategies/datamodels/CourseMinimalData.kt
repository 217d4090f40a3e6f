/*
 * Lightweight course summary, without author, difficulty, size, notes or segments.
 */
package com.elbelix.apps.agility3d.repository.local.strategies.datamodels

data class CourseMinimalData(
    val courseId: String,
    val name: String,
    val date: Long,
    val courseData: String,
    val ownerId: String
)
