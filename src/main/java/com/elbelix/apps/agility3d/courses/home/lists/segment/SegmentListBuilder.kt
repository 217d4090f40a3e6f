/*
 * Builds the flat row list for one segment's details screen from a course's JSON obstacle data and
 * its stored notes. The result is an obstacle header, then one obstacle row per path line whose
 * index lies in firstIndex..lastIndex, ordered by index. After that come a notes header and the
 * segment's notes, newest first, or a single add-note row when the segment has no notes.
 */
package com.elbelix.apps.agility3d.courses.home.lists.segment

import android.content.Context

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.json.CourseJsonParser
import com.elbelix.apps.agility3d.common.json.PathLine
import com.elbelix.apps.agility3d.courses.home.data.SegmentItemCellType
import com.elbelix.apps.agility3d.courses.home.data.SegmentItemData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

class SegmentListBuilder {

    fun getItemListFromCourseData(context: Context, courseData: CourseData, firstIndex: Int, lastIndex: Int,
                                  segmentId: Long): List<SegmentItemData> {
        val courseJson = courseData.courseData
        val listItems: MutableList<SegmentItemData> = mutableListOf()

        val obstacleHeader = context.getString(R.string.obstacle_section_header)
        val headerObstacle = createHeaderItem(obstacleHeader)

        val obstacleList: MutableList<SegmentItemData> = mutableListOf()
        val obstacleData = CourseJsonParser.getFullObstacleData(courseJson)

        var usedPathLines: MutableList<PathLine> = mutableListOf()
        // Both bounds are inclusive; if no path line falls in the range, the obstacle section is
        // only its header.
        obstacleData.pathLines.forEach { pathLine ->
            if (pathLine.index in firstIndex .. lastIndex) {
                usedPathLines.add(pathLine)
            }
        }

        if (usedPathLines.size > 1)
            // Sorting makes row order follow path order, whatever order the JSON lists the lines
            // in.
            usedPathLines.sortBy { it.index }

        usedPathLines.forEach { pathLine ->
            val obstacle = obstacleData.obstacles.find { it.objectId == pathLine.objectId }
            // A path line whose objectId matches no obstacle gets the NONE symbol instead of being
            // dropped.
            val symbol = obstacle?.key ?: NONE
            // Position of the obstacle within the segment
            var typeNote = "middle"
            // The first-index check runs first, so when firstIndex equals lastIndex the single
            // obstacle is labelled top.
            if (pathLine.index == firstIndex){
                typeNote = "top"
            } else if (pathLine.index == lastIndex){
                typeNote = "bottom"
            }
            // The row number is 1-based within the segment: with firstIndex 4, a path line at
            // index 6 shows 3.
            obstacleList.add(SegmentItemData(
                symbol, symbol, (pathLine.index+1-firstIndex).toString(),
                SegmentItemCellType.OBSTACLE, 0, extraBonus = typeNote))
        }

        val obstacles = obstacleList.toList()
        val obstacleSection: MutableList<SegmentItemData> = mutableListOf(headerObstacle)
        obstacleSection.addAll(obstacles)

        val noteHeader = context.getString(R.string.header_notes)
        val headerNote = createHeaderItem(noteHeader)

        // Keeps only notes whose segmentId matches and orders them by date, most recent first.
        val notes = courseData.notes.filter { it.segmentId == segmentId }.sortedByDescending { it.date }.toList()
        var addItem = false
        val noteList: MutableList<SegmentItemData> = mutableListOf()
        notes.forEach { note ->
            addItem = true
            val noteItem = SegmentItemData("note", note.title, note.date.toString(), SegmentItemCellType.NOTE,
                note.id, true)
            noteList.add(noteItem)
        }
        // addItem is set only inside the loop, so this branch runs exactly when the segment has no
        // notes.
        if (!addItem){
            val titleAdd = context.getString(R.string.add_note)
            val addNoteItem = SegmentItemData(
                "", titleAdd, "", SegmentItemCellType.ADD_NOTE)
            noteList.add(addNoteItem)
        }

        val noteSection: MutableList<SegmentItemData> = mutableListOf(headerNote)
        noteSection.addAll(noteList)

        listItems.addAll(obstacleSection)
        listItems.addAll(noteSection)

        return listItems
    }

    fun createHeaderItem(titleHeader: String): SegmentItemData {
        return SegmentItemData("", titleHeader, "", SegmentItemCellType.HEADER)
    }

    companion object {
        const val NONE = "NONE"
    }
}
