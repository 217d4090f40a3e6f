/*
 * Repository-side note, linked to a course by courseId and a segment by segmentId.
 */
package com.elbelix.apps.agility3d.repository.local.strategies.datamodels

data class NoteData(
    val id: Long,
    val title: String,
    val content: String,
    val date: Long,
    val courseId: String,
    val segmentId: Long
)
