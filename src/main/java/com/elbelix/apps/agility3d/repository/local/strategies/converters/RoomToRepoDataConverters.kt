/*
 * Converts between Room entities (Course, Note, Segment and the joined or minimal query rows) and
 * the repository's data classes, in both directions. A full CourseData is built by copying the
 * Course row's fields and running its notes and segments through the list helpers, while
 * toCourseEntity copies only the course columns back. The LiveData variants wrap a source in
 * Transformations.map so each emitted list goes through the given mapper object. Every constructor
 * call passes arguments by position, so the order in each call must match its class.
 */
package com.elbelix.apps.agility3d.repository.local.strategies.converters

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.course.converters.CourseDataMapper
import app.course.converters.MinimalCourseDataMapper

import com.elbelix.apps.agility3d.repository.local.room.entities.Course
import com.elbelix.apps.agility3d.repository.local.room.entities.Note
import com.elbelix.apps.agility3d.repository.local.room.entities.Segment
import com.elbelix.apps.agility3d.repository.local.room.entities.helpers.CourseAndAllNotesAndSegments
import com.elbelix.apps.agility3d.repository.local.room.entities.helpers.MinimalCourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseMinimalData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData

/**
 * Requires course to be non-null, since each !! throws NullPointerException otherwise; notes and
 * segments keep the order of the source lists.
 */
fun CourseAndAllNotesAndSegments.toCourseData(): CourseData {
    return CourseData(
        this.course!!.id,
        this.course!!.name,
        this.course!!.author,
        this.course!!.date,
        this.course!!.difficulty,
        this.course!!.size,
        this.course!!.courseData,
        this.notes.toNoteDataList(),
        this.segments.toSegmentDataList(),
        this.course!!.ownerId,
        this.course!!.firestoreId,
        this.course!!.uploadDate
    )
}

fun LiveData<List<CourseAndAllNotesAndSegments>>.toCourseDataLiveDataList(): LiveData<List<CourseData>> {
    // Transformations.map reruns this conversion on the main thread on every emission of the
    // source; the mapper hands observers a read-only list.
    @Suppress("UNCHECKED_CAST")
    return Transformations.map(this as LiveData<Any>, CourseDataMapper) as LiveData<List<CourseData>>
}

/**
 * Notes and segments in the CourseData have no place in the Course entity and are dropped here.
 */
fun CourseData.toCourseEntity(): Course {
    return Course(
        this.id,
        this.name,
        this.author,
        this.date,
        this.difficulty,
        this.size,
        this.courseData,
        this.ownerId,
        this.firestoreId,
        this.uploadDate
    )
}

/**
 * The row's id is stored as CourseMinimalData.courseId.
 */
fun MinimalCourseData.toCourseMinimalData(): CourseMinimalData {
    return CourseMinimalData(
        this.id,
        this.name,
        this.date,
        this.courseData,
        this.ownerId
    )
}

/**
 * The unchecked cast back to LiveData<List<CourseMinimalData>> only holds if the mapper emits that
 * list type.
 */
fun LiveData<List<MinimalCourseData>>.toCourseMinimalDataLiveDataList(): LiveData<List<CourseMinimalData>> {
    @Suppress("UNCHECKED_CAST")
    return Transformations.map(this as LiveData<Any>, MinimalCourseDataMapper) as LiveData<List<CourseMinimalData>>
}

fun Note.toNoteData(): NoteData {
    return NoteData(
        this.id,
        this.title,
        this.content,
        this.date,
        this.courseId,
        this.segmentId
    )
}

fun NoteData.toNote(): Note {
    // Note takes courseId and segmentId before title, content and date, unlike NoteData, so the
    // positions here must follow Note's constructor.
    return Note(
        this.id,
        this.courseId,
        this.segmentId,
        this.title,
        this.content,
        this.date
    )
}

/**
 * Builds a new ArrayList in source order, and an empty input gives an empty result.
 */
fun List<Note>.toNoteDataList(): List<NoteData> {
    val list = ArrayList<NoteData>()
    for (item in this) {
        list.add(item.toNoteData())
    }
    return list
}

fun List<NoteData>.toNoteList(): List<Note> {
    val list = ArrayList<Note>()
    for (item in this) {
        list.add(item.toNote())
    }
    return list
}

fun Segment.toSegmentData(): SegmentData {
    return SegmentData(
        this.id,
        this.firstIndex,
        this.lastIndex,
        this.courseId
    )
}

fun SegmentData.toSegment(): Segment {
    // Segment takes courseId second, while SegmentData has it last, so the positions here must
    // follow Segment's constructor.
    return Segment(
        this.id,
        this.courseId,
        this.firstIndex,
        this.lastIndex
    )
}

fun List<Segment>.toSegmentDataList(): List<SegmentData> {
    val list = ArrayList<SegmentData>()
    for (item in this) {
        list.add(item.toSegmentData())
    }
    return list
}

fun List<SegmentData>.toSegmentList(): List<Segment> {
    val list = ArrayList<Segment>()
    for (item in this) {
        list.add(item.toSegment())
    }
    return list
}
