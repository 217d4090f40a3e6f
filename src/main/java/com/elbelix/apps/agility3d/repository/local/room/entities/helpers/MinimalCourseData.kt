/*
 * Row shape for a Room query that reads only a course's id, name, date, course_data and
 * firestore_owner_id columns.
 */
package com.elbelix.apps.agility3d.repository.local.room.entities.helpers

import androidx.room.ColumnInfo

data class MinimalCourseData (
    val id: String,
    val name: String,
    val date: Long,
    @ColumnInfo(name= "course_data")
    val courseData: String,
    @ColumnInfo(name= "firestore_owner_id")
    val ownerId: String
)
