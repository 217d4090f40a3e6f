/*
 * Room migration from schema version 1 to 2 that adds three columns to the courses table.
 */
package com.elbelix.apps.agility3d.repository.local.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom1To2: Migration (1,2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each NOT NULL column needs a DEFAULT so that existing rows get a value; old courses get
        // empty strings for both ids and 0 for upload_date.
        database.execSQL("ALTER TABLE courses "
                + " ADD COLUMN firestore_owner_id TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE courses "
                + " ADD COLUMN firestore_id TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE courses "
                + " ADD COLUMN upload_date INTEGER NOT NULL DEFAULT 0")
    }

}
