/*
 * Implements the storage contract over the CourseDatabase singleton by passing each call to the
 * course, note or segment DAO. Converter extension functions map between Room entities and the
 * strategy data models, both for single rows and for LiveData lists. Saving a course writes the
 * course row first and then all of its notes and segments. Updating a course writes the course row
 * but only the last note and the last segment.
 */
package com.elbelix.apps.agility3d.repository.local.strategies

import android.content.Context
import androidx.lifecycle.LiveData
import com.elbelix.apps.agility3d.repository.local.room.CourseDatabase
import com.elbelix.apps.agility3d.repository.local.strategies.converters.toCourseData
import com.elbelix.apps.agility3d.repository.local.strategies.converters.toCourseDataLiveDataList
import com.elbelix.apps.agility3d.repository.local.strategies.converters.toCourseEntity
import com.elbelix.apps.agility3d.repository.local.strategies.converters.toCourseMinimalDataLiveDataList
import com.elbelix.apps.agility3d.repository.local.strategies.converters.toNote
import com.elbelix.apps.agility3d.repository.local.strategies.converters.toNoteData
import com.elbelix.apps.agility3d.repository.local.strategies.converters.toNoteList
import com.elbelix.apps.agility3d.repository.local.strategies.converters.toSegment
import com.elbelix.apps.agility3d.repository.local.strategies.converters.toSegmentData
import com.elbelix.apps.agility3d.repository.local.strategies.converters.toSegmentList
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseMinimalData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData

class RoomDAS(context: Context) : DataAccessStrategy {

    /**
     * Obtained once for each instance from CourseDatabase.getInstance, and every DAO call in this
     * class goes through it.
     */
    private val database: CourseDatabase = CourseDatabase.getInstance(context)

    override fun deleteCourse(courseId: String) {
        database.courseDao.delete(courseId)
    }

    override fun deleteNote(noteId: Long) {
        database.noteDao.delete(noteId)
    }

    override fun deleteSegment(segmentId: Long) {
        database.segmentDao.delete(segmentId)
    }

    override fun getAllCourseNames(): LiveData<List<String>> {
        return database.courseDao.getAllCourseNames()
    }

    override fun getAllCourses(): LiveData<List<CourseData>> {
        val coursesAndNotesAndSegments = database.courseDao.getAll()
        // The converter turns the DAO's LiveData of relation rows into LiveData of CourseData, so
        // observers never handle Room entities.
        return coursesAndNotesAndSegments.toCourseDataLiveDataList()
    }

    override fun getAllCoursesMinimalData(): LiveData<List<CourseMinimalData>> {
        val coursesMinimalData = database.courseDao.getAllMinimal()
        return coursesMinimalData.toCourseMinimalDataLiveDataList()
    }

    override fun getCourse(courseId: String): CourseData? {
        val courseAndNotesAndSegments = database.courseDao.get(courseId)
        // When the DAO finds no course it returns null, and the safe call passes that null on
        // without converting anything.
        return courseAndNotesAndSegments?.toCourseData()
    }

    override fun getNote(noteId: Long): NoteData? {
        val note = database.noteDao.get(noteId)
        return note?.toNoteData()
    }

    override fun getSegment(segmentId: Long): SegmentData? {
        val segment = database.segmentDao.get(segmentId)
        return segment?.toSegmentData()
    }

    override fun saveCourse(course: CourseData) {
        // The course row is inserted before its children, so notes and segments that point to it
        // through course_id are written after their parent.
        database.courseDao.insert(course.toCourseEntity())
        // An empty list is skipped, so no batch insert runs with nothing to store.
        if(course.notes.isNotEmpty()) {
            database.noteDao.insertAll(course.notes.toNoteList())
        }
        if(course.segments.isNotEmpty()) {
            database.segmentDao.insertAll(course.segments.toSegmentList())
        }
    }

    override fun saveNote(noteData: NoteData) {
        database.noteDao.insert(noteData.toNote())
    }

    override fun saveSegment(segmentData: SegmentData) {
        database.segmentDao.insert(segmentData.toSegment())
    }

    override fun updateCourse(course: CourseData) {
        // The course row is updated in full, but of its notes and segments only the last entry of
        // each list is written below.
        database.courseDao.update(course.toCourseEntity())
        if(course.notes.isNotEmpty()) {
            // id 0 means the last note has not been stored yet
            if(course.notes.last().id == 0L) {
                database.courseDao.insertNote(course.notes.last().toNote())
            } else {
                // A last note that has already been stored keeps its non-zero id and is updated in
                // place, so id 5 rewrites row 5. Earlier notes in the list are not touched.
                database.courseDao.updateNote(course.notes.last().toNote())
            }
        }
        // Segments are only inserted here. A last segment with id 0 is added, while one with a
        // non-zero id is left unchanged, and earlier segments are ignored.
        if(course.segments.isNotEmpty() && course.segments.last().id == 0L) {
            database.courseDao.insertSegment(course.segments.last().toSegment())
        }
    }

}
