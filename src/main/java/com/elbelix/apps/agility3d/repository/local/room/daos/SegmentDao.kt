/*
 * Room DAO for segments: single rows by generated id, and a LiveData list per course. insertAll
 * writes the whole list in one transaction, so one failing row leaves none inserted.
 */
package com.elbelix.apps.agility3d.repository.local.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.elbelix.apps.agility3d.repository.local.room.entities.Segment

@Dao
interface SegmentDao {

    @Insert
    fun insert(segment: Segment)

    @Insert
    fun insertAll(segments: List<Segment>)

    @Update
    fun update(segment: Segment)

    @Query("SELECT * FROM segments WHERE id=:segmentId")
    fun get(segmentId: Long): Segment?

    @Query("SELECT * FROM segments WHERE course_id=:courseId")
    fun getAll(courseId: String): LiveData<List<Segment>>

    /**
     * Deleting an id that matches no row changes nothing.
     */
    @Query("DELETE FROM segments WHERE id=:segmentId")
    fun delete(segmentId: Long)
}
