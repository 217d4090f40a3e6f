/*
 * Cuts a course down to the path lines whose index lies in firstIndex..lastIndex inclusive and
 * returns it as a new CourseData. The stored JSON is parsed, the chosen lines are renumbered from
 * zero, matching obstacles and pathLinesCp entries are gathered in path-line order, and the result
 * is serialized back while the other fields are copied from the input.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.helpers

import com.elbelix.apps.agility3d.common.json.CourseFullData
import com.elbelix.apps.agility3d.common.json.CourseJsonParser
import com.elbelix.apps.agility3d.common.json.FullObstacle
import com.elbelix.apps.agility3d.common.json.FullPathLine
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

/**
 * The class to represent segment data processing helper.
 */
class SegmentDataProcessingHelper(val firstIndex: Int, val lastIndex: Int) {
    fun getSegmentCourseData(courseData: CourseData): CourseData {
        val fullCourseData = CourseJsonParser.getFullCourseData(courseData.courseData)
        val segmentPathLines = fullCourseData.pathLines.filter { it.index in (firstIndex..lastIndex) }
            .map {
                FullPathLine(
                    it.objectId,
                    it.connectorIndex,
                    it.index - firstIndex,
                    it.used
                )
            }
        val segmentObstacles = buildList {
            segmentPathLines.forEach { pathLine ->
                val obstacle = fullCourseData.obstacles.find { obstacle -> obstacle.objectId == pathLine.objectId }
                obstacle?.let { add(it) }
                // An unused path line adds a zero-valued NONE obstacle, on top of any obstacle
                // found by objectId.
                if (!pathLine.used) {
                    add(
                        FullObstacle(
                            "NONE",
                            "NONE",
                            0.0,
                            0.0,
                            0.0,
                            emptyList()
                        )
                    )
                }
            }
        }
        val segmentPathLinesCp = buildList {
            segmentPathLines.forEach { pathLine ->
                val index = pathLine.index + firstIndex
                if (index < this@SegmentDataProcessingHelper.lastIndex) {
                    add(fullCourseData.pathLinesCp[index])
                }
            }
        }
        val courseFullData = CourseFullData(
            fullCourseData.name,
            segmentPathLines.size,
            segmentPathLinesCp.size,
            segmentObstacles,
            segmentPathLines,
            segmentPathLinesCp
        )
        val courseDataAsString = CourseJsonParser.convertCourseFullDataToJson(courseFullData)

        return CourseData(
            courseData.id,
            courseData.name,
            courseData.author,
            courseData.date,
            courseData.difficulty,
            courseData.size,
            courseDataAsString,
            listOf(),
            listOf(),
            courseData.ownerId,
            courseData.firestoreId,
            courseData.uploadDate
        )
    }
}
