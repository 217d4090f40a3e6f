/*
 * Room DAO for the courses table that also inserts and updates single notes and segments, so
 * course-level code can write all three tables through one interface. LiveData queries run in the
 * background and emit again whenever their tables change. The builder does not allow main-thread
 * queries, so the plain calls must run off the main thread.
 */
package com.elbelix.apps.agility3d.repository.local.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.elbelix.apps.agility3d.repository.local.room.entities.Course
import com.elbelix.apps.agility3d.repository.local.room.entities.Note
import com.elbelix.apps.agility3d.repository.local.room.entities.Segment
import com.elbelix.apps.agility3d.repository.local.room.entities.helpers.CourseAndAllNotesAndSegments
import com.elbelix.apps.agility3d.repository.local.room.entities.helpers.MinimalCourseData

@Dao
    interface CourseDao {

    @Insert
    fun insert(course: Course)

    @Update
    fun update(course: Course)

    @Query("SELECT * FROM courses ORDER BY date DESC")
    @Transaction
    fun getAll(): LiveData<List<CourseAndAllNotesAndSegments>>

    /**
     * Returns null when no course has that id.
     */
    @Query("SELECT * FROM courses WHERE id=:courseId")
    @Transaction
    fun get(courseId: String): CourseAndAllNotesAndSegments?

    @Query("SELECT name FROM courses")
    fun getAllCourseNames(): LiveData<List<String>>

    /**
     * The notes and segments tables have cascading foreign keys on course_id, so deleting a course
     * also removes its notes and segments.
     */
    @Query("DELETE FROM courses WHERE id=:courseId")
    fun delete(courseId: String)

    /**
     * The note's courseId must match an existing course, or the foreign key makes the insert fail.
     */
    @Insert
    fun insertNote(note: Note)

    @Update
    fun updateNote(note: Note)

    @Insert
    fun insertSegment(segment: Segment)

    @Update
    fun updateSegment(segment: Segment)

    /**
     * Reads only these five columns, which Room maps by name onto MinimalCourseData, leaving out
     * the author, difficulty, size and upload columns.
     */
    @Query("SELECT id, name, date, course_data, firestore_owner_id FROM courses ORDER BY date DESC")
    fun getAllMinimal(): LiveData<List<MinimalCourseData>>
}
