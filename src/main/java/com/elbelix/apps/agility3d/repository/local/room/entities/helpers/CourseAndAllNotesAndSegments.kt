/*
 * Room relation holder that embeds one course row and loads every note and segment whose course_id
 * equals that course's id into the two lists below.
 */
package com.elbelix.apps.agility3d.repository.local.room.entities.helpers

import androidx.room.Embedded
import androidx.room.Relation
import com.elbelix.apps.agility3d.repository.local.room.entities.Course
import com.elbelix.apps.agility3d.repository.local.room.entities.Note
import com.elbelix.apps.agility3d.repository.local.room.entities.Segment

class CourseAndAllNotesAndSegments {
    @Embedded
    var course: Course? = null

    @Relation(
        parentColumn = "id",
        entityColumn = "course_id"
    )
    /**
     * Starts as an empty list, so the list is never null before Room fills it.
     */
    var notes: List<Note> = ArrayList()

    @Relation(
        parentColumn = "id",
        entityColumn = "course_id"
    )
    var segments: List<Segment> = ArrayList()
}
