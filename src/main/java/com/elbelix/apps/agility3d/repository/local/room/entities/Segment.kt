/*
 * Room entity for a course's segments, each storing a firstIndex and lastIndex pair. The cascading
 * foreign key removes segments together with their course, and an id of 0 gets a generated value
 * on insert.
 */
package com.elbelix.apps.agility3d.repository.local.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "segments",
    foreignKeys = [ForeignKey(
        entity = Course::class,
        parentColumns = ["id"],
        childColumns = ["course_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class Segment(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "course_id", index = true)
    var courseId: String,
    var firstIndex: Int,
    var lastIndex: Int
)
