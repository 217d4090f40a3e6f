/*
 * Provides the app's local store of courses, segments and notes through one process-wide instance.
 * buildRoomRepository creates or reuses that instance, backed by RoomDAS. Every contract method
 * forwards unchanged to the held DataAccessStrategy and returns its result. generateCourseId does
 * not use the instance and builds an id from a CourseIdGenerator's own seed.
 */
package com.elbelix.apps.agility3d.repository.local

import android.content.Context
import com.elbelix.apps.agility3d.repository.local.strategies.DataAccessStrategy
import com.elbelix.apps.agility3d.repository.local.strategies.RoomDAS
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData
import com.elbelix.apps.agility3d.repository.local.strategies.utils.CourseIdGenerator

class Repository private constructor(
    val dataAccessStrategy: DataAccessStrategy
) : RepositoryContract {

    companion object {
        @Volatile private var roomRepository: Repository? = null

        /**
         * Locking on the companion means concurrent first calls build only one RoomDAS, and later
         * calls return the cached instance. The context is used only when a new instance is built.
         */
        fun buildRoomRepository(context: Context): RepositoryContract {
            synchronized(this) {
                var repository = roomRepository
                // Rebuild when no instance exists or the cached one is not Room-backed
                if (repository == null || repository.dataAccessStrategy !is RoomDAS) {
                    repository = Repository(RoomDAS(context))
                    roomRepository = repository
                }
                return repository
            }
        }

        /**
         * Builds a new generator on each call and passes it its own seedNumber. Whether repeated
         * calls yield distinct ids depends on CourseIdGenerator.
         */
        fun generateCourseId(context: Context): String {
            val generator = CourseIdGenerator(context)
            return generator.generate(generator.seedNumber)
        }
    }

    override fun saveCourse(courseData: CourseData) = dataAccessStrategy.saveCourse(courseData)

    /**
     * A null from the strategy is returned as is, so callers must handle a missing course.
     */
    override fun getCourse(courseId: String): CourseData? = dataAccessStrategy.getCourse(courseId)

    override fun updateCourse(courseData: CourseData) = dataAccessStrategy.updateCourse(courseData)

    override fun deleteCourse(courseId: String) = dataAccessStrategy.deleteCourse(courseId)

    override fun getAllCourses() = dataAccessStrategy.getAllCourses()

    override fun getAllCourseNames() = dataAccessStrategy.getAllCourseNames()

    override fun getAllCoursesMinimalData() = dataAccessStrategy.getAllCoursesMinimalData()

    override fun saveSegment(segmentData: SegmentData) = dataAccessStrategy.saveSegment(segmentData)

    override fun getSegment(segmentId: Long): SegmentData? = dataAccessStrategy.getSegment(segmentId)

    override fun deleteSegment(segmentId: Long) = dataAccessStrategy.deleteSegment(segmentId)

    override fun saveNote(noteData: NoteData) = dataAccessStrategy.saveNote(noteData)

    override fun getNote(noteId: Long): NoteData? = dataAccessStrategy.getNote(noteId)

    override fun deleteNote(noteId: Long) = dataAccessStrategy.deleteNote(noteId)
}
