/*
 * Room DAO for single notes keyed by their generated Long id, plus a LiveData list of one course's
 * notes that emits again when the notes table changes.
 */
package com.elbelix.apps.agility3d.repository.local.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.elbelix.apps.agility3d.repository.local.room.entities.Note

@Dao
    interface NoteDao {

    @Insert
    fun insert(note: Note)

    @Insert
    fun insertAll(notes: List<Note>)

    @Update
    fun update(note: Note)

    /**
     * Returns null when no note has that id.
     */
    @Query("SELECT * FROM notes WHERE id=:noteId")
    fun get(noteId: Long): Note?

    @Query("SELECT * FROM notes WHERE course_id=:courseId")
    fun getAll(courseId: String): LiveData<List<Note>>

    @Query("DELETE FROM notes WHERE id=:noteId")
    fun delete(noteId: Long)
}
