/*
 * Contract for local storage of courses, notes and segments, where courses are keyed by a String
 * id and notes and segments by a Long id. Reads of whole lists return LiveData that callers can
 * observe. Reads of a single item return a nullable result, and writes return nothing.
 */
package com.elbelix.apps.agility3d.repository.local.strategies

import androidx.lifecycle.LiveData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseMinimalData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData

interface DataAccessStrategy {
    fun deleteCourse(courseId: String)
    fun deleteNote(noteId: Long)
    fun deleteSegment(segmentId: Long)
    fun getAllCourseNames(): LiveData<List<String>>
    fun getAllCourses(): LiveData<List<CourseData>>
    fun getAllCoursesMinimalData(): LiveData<List<CourseMinimalData>>
    fun getCourse(courseId: String): CourseData?
    fun getNote(noteId: Long): NoteData?
    fun getSegment(segmentId: Long): SegmentData?
    fun saveCourse(course: CourseData)
    fun saveNote(noteData: NoteData)
    fun saveSegment(segmentData: SegmentData)
    fun updateCourse(course: CourseData)
}
