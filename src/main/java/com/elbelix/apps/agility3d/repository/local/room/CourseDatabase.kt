/*
 * Defines the single Room database holding the courses, notes and segments tables at schema
 * version 2, reached through the three DAO properties whose bodies Room generates. The first
 * getInstance call builds the agility_database file and registers the 1-to-2 migration, so an
 * existing version 1 file is upgraded on open. Later calls return the cached object.
 */
package com.elbelix.apps.agility3d.repository.local.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.elbelix.apps.agility3d.repository.local.room.daos.CourseDao
import com.elbelix.apps.agility3d.repository.local.room.daos.NoteDao
import com.elbelix.apps.agility3d.repository.local.room.daos.SegmentDao
import com.elbelix.apps.agility3d.repository.local.room.entities.Course
import com.elbelix.apps.agility3d.repository.local.room.entities.Note
import com.elbelix.apps.agility3d.repository.local.room.entities.Segment
import com.elbelix.apps.agility3d.repository.local.room.migrations.MigrationFrom1To2

@Database(
    entities = [Course::class, Note::class, Segment::class],
    version = 2,
    exportSchema = false
)
    abstract class CourseDatabase: RoomDatabase() {

    abstract val courseDao: CourseDao
    abstract val noteDao: NoteDao
    abstract val segmentDao: SegmentDao

    companion object {

        @Volatile
        private var instance: CourseDatabase? = null

        val migration1To2 = MigrationFrom1To2()

        fun getInstance(context: Context): CourseDatabase {
            // The null check and the build both run under the companion's lock, so two threads
            // making the first call concurrently still create only one database, and @Volatile
            // makes the stored reference visible across threads.
            synchronized(this) {
                var i = instance
                if (i == null) {
                    // Only the application context is kept, so the cached singleton does not hold
                    // an Activity.
                    i = Room.databaseBuilder(context.applicationContext,
                        CourseDatabase::class.java,
                        "agility_database")
                        .addMigrations(migration1To2)
                        .build()
                    instance = i
                }
                return i
            }
        }
    }
}
