/*
 * Declares the operations callers use on courses, segments and notes, grouped by entity.
 * Repository implements each one by delegating to a storage strategy.
 */
package com.elbelix.apps.agility3d.repository.local

import androidx.lifecycle.LiveData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseMinimalData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData

interface RepositoryContract {

    // COURSE:
    fun saveCourse(courseData: CourseData)
    fun getCourse(courseId: String): CourseData?
    fun updateCourse(courseData: CourseData)
    /**
     * Courses are keyed by String id, while segments and notes use Long ids.
     */
    fun deleteCourse(courseId: String)
    /**
     * List reads return LiveData, so callers observe the lists. Single-item reads such as
     * getCourse return a value directly and may give null.
     */
    fun getAllCourses(): LiveData<List<CourseData>>
    fun getAllCourseNames(): LiveData<List<String>>
    fun getAllCoursesMinimalData(): LiveData<List<CourseMinimalData>>

    // SEGMENT:
    fun saveSegment(segmentData: SegmentData)
    fun getSegment(segmentId: Long): SegmentData?
    fun deleteSegment(segmentId: Long)

    // NOTE:
    fun saveNote(noteData: NoteData)
    fun getNote(noteId: Long): NoteData?
    fun deleteNote(noteId: Long)

}
