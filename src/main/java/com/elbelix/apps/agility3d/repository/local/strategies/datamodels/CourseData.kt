/*
 * Repository-side course model, holding the course's notes and segments as already converted
 * lists.
 */
package com.elbelix.apps.agility3d.repository.local.strategies.datamodels

data class CourseData(
    val id: String,
    val name: String,
    val author: String,
    val date: Long,
    val difficulty: Int,
    val size: String,
    val courseData: String,
    val notes: List<NoteData>,
    val segments: List<SegmentData>,
    val ownerId: String,
    val firestoreId: String,
    val uploadDate: Long
)
