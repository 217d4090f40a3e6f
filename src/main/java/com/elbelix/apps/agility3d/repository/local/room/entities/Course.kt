/*
 * Room entity for the courses table. Its String id is supplied by the caller, not generated, so
 * inserting an id already present fails under the default abort conflict rule.
 */
package com.elbelix.apps.agility3d.repository.local.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
        tableName = "courses"
)
data class Course(
        @PrimaryKey
        var id: String,
        var name: String,
        var author: String,
        var date: Long,
        var difficulty: Int,
        var size: String,
        @ColumnInfo(name = "course_data")
        var courseData: String,
        @ColumnInfo(name = "firestore_owner_id")
        var ownerId: String,
        @ColumnInfo(name = "firestore_id")
        var firestoreId: String,
        @ColumnInfo(name = "upload_date")
        var uploadDate: Long
)
