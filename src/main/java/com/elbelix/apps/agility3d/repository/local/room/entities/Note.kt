/*
 * Room entity for notes, each tied to a course by course_id, so deleting that course deletes its
 * notes. segment_id is only indexed, not a foreign key, so nothing checks or cascades it. An id
 * left at 0 is replaced by a generated one on insert.
 */
package com.elbelix.apps.agility3d.repository.local.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
        tableName = "notes",
        foreignKeys = [ForeignKey(
                entity = Course::class,
                parentColumns = ["id"],
                childColumns = ["course_id"],
                onDelete = ForeignKey.CASCADE
        )]
)
data class Note(
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,
        @ColumnInfo(name = "course_id", index = true)
        var courseId: String,
        @ColumnInfo(name = "segment_id", index = true)
        var segmentId: Long,
        var title: String,
        var content: String,
        var date: Long
)
