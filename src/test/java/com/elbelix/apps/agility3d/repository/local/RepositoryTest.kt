/*
 * Tests the local repository that RepositoryFactory builds: saving and reading a course with its
 * notes and segments, the update rules for the last note and segment, deletion, and opening an old
 * version 1 database file. Each repository call runs inside onWorker, off the main thread. setUp
 * resets the database singletons so every test starts from a fresh database.
 */
package com.elbelix.apps.agility3d.repository.local

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.elbelix.apps.agility3d.awaitValue
import com.elbelix.apps.agility3d.onWorker
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData
import com.elbelix.apps.agility3d.resetDatabaseSingletons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() = resetDatabaseSingletons()

    /**
     * courseData is "{}" and the last three fields are "", "" and 0L, the defaults the version 1
     * test expects for the newer columns.
     */
    private fun course(id: String, notes: List<NoteData> = emptyList(), segments: List<SegmentData> = emptyList()) =
        CourseData(id, "Course $id", "Ann", 1000L, 2, "40m x 30m", "{}", notes, segments, "", "", 0L)

    @Test
    fun savedCourseReadsBackWithNotesAndSegmentsAndInTheMinimalList() {
        val repository = RepositoryFactory.buildRepository(context)
        // Note and segment ids are 0, so saving inserts them with generated ids.
        val saved = course("cid1", listOf(NoteData(0, "t", "c", 5L, "cid1", 0)), listOf(SegmentData(0, 1, 3, "cid1")))
        onWorker { repository.saveCourse(saved) }

        val read = onWorker { repository.getCourse("cid1") }!!
        // Notes and segments come back with their generated ids, so they are copied from the read
        // course; every other field must match exactly.
        assertEquals(saved.copy(notes = read.notes, segments = read.segments), read)
        assertEquals(listOf("t" to "c"), read.notes.map { it.title to it.content })
        assertEquals(listOf(1 to 3), read.segments.map { it.firstIndex to it.lastIndex })
        // awaitValue reads the minimal-data list, which must hold the saved course's id.
        assertEquals(listOf("cid1"), repository.getAllCoursesMinimalData().awaitValue().map { it.courseId })
        // An unknown id reads back as null rather than failing.
        assertNull(onWorker { repository.getCourse("missing") })
    }

    @Test
    fun updateWritesTheRowAndTheLastNoteAndInsertsANewLastSegment() {
        val repository = RepositoryFactory.buildRepository(context)
        onWorker { repository.saveCourse(course("cid2", listOf(NoteData(0, "old", "x", 1L, "cid2", 0)))) }
        // The generated note id is needed so the update below targets the stored note.
        val noteId = onWorker { repository.getCourse("cid2") }!!.notes.single().id

        // an existing last note (its id) is updated, a last segment with id 0 is inserted
        onWorker {
            // The last note carries the stored id, so it is updated; the last segment has id 0, so
            // it is inserted; the name change must reach the course row.
            repository.updateCourse(course("cid2", listOf(NoteData(noteId, "new", "y", 2L, "cid2", 0)),
                listOf(SegmentData(0, 2, 5, "cid2"))).copy(name = "Renamed"))
        }
        var read = onWorker { repository.getCourse("cid2") }!!
        assertEquals("Renamed", read.name)
        // The same id with the new title shows an update in place, not a second note.
        assertEquals(listOf(noteId to "new"), read.notes.map { it.id to it.title })
        assertEquals(listOf(2 to 5), read.segments.map { it.firstIndex to it.lastIndex })

        // a last note with id 0 is inserted beside the stored one
        onWorker { repository.updateCourse(read.copy(notes = read.notes + NoteData(0, "second", "z", 3L, "cid2", 0))) }
        read = onWorker { repository.getCourse("cid2") }!!
        // Sorted because the read order of the notes is not fixed by this test.
        assertEquals(listOf("new", "second"), read.notes.map { it.title }.sorted())
        // The stored segment now has its own id, so this update adds no segment.
        assertEquals(1, read.segments.size)
    }

    @Test
    fun deletingACourseRemovesItsNotesAndSegments() {
        val repository = RepositoryFactory.buildRepository(context)
        onWorker { repository.saveCourse(course("cid3", listOf(NoteData(0, "n", "c", 1L, "cid3", 0)), listOf(SegmentData(0, 1, 2, "cid3")))) }
        // The note and segment ids are read before the delete so they can be looked up afterwards.
        val stored = onWorker { repository.getCourse("cid3") }!!

        onWorker { repository.deleteCourse("cid3") }

        assertNull(onWorker { repository.getCourse("cid3") })
        // Notes and segments are looked up by their own ids, so this checks they are gone, not
        // just unreachable through the course.
        assertNull(onWorker { repository.getNote(stored.notes.single().id) })
        assertNull(onWorker { repository.getSegment(stored.segments.single().id) })
    }

    @Test
    fun aVersionOneDatabaseOpensWithTheNewColumnsDefaulted() {
        // The file name the repository opens; mkdirs because a fresh test may have no databases
        // directory yet.
        val file = context.getDatabasePath("agility_database").apply { parentFile!!.mkdirs() }
        // The version 1 schema: a courses table without the three newer columns, plus notes and
        // segments tables tied to it by foreign keys.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `courses` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `date` INTEGER NOT NULL, `difficulty` INTEGER NOT NULL, `size` TEXT NOT NULL, `course_data` TEXT NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `date` INTEGER NOT NULL, FOREIGN KEY(`course_id`) REFERENCES `courses`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX `index_notes_course_id` ON `notes` (`course_id`)")
            db.execSQL("CREATE INDEX `index_notes_segment_id` ON `notes` (`segment_id`)")
            db.execSQL("CREATE TABLE `segments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` TEXT NOT NULL, `firstIndex` INTEGER NOT NULL, `lastIndex` INTEGER NOT NULL, FOREIGN KEY(`course_id`) REFERENCES `courses`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX `index_segments_course_id` ON `segments` (`course_id`)")
            db.execSQL("INSERT INTO courses VALUES ('old1', 'Old', 'Bo', 7, 1, '20m x 20m', '{}')")
            // Setting the version to 1 means that opening the file through the repository has to
            // upgrade it before reading.
            db.version = 1
        }

        val read = onWorker { RepositoryFactory.buildRepository(context).getCourse("old1") }!!

        assertEquals("Old", read.name)
        // The old row reads back with the newer columns defaulted to "", "" and 0L.
        assertEquals(Triple("", "", 0L), Triple(read.ownerId, read.firestoreId, read.uploadDate))
    }
}
