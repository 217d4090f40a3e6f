/*
 * Extension functions map repository course models into home-screen data: a course shared by link
 * becomes a local CourseData under a caller-supplied id, and minimal course records become display
 * items, one per record.
 */
package com.elbelix.apps.agility3d.courses.home.data

import com.elbelix.apps.agility3d.common.json.CourseJsonParser
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseMinimalData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.SharedViaLinkCourseData

/**
 * Passes the shared course's own id after ownerId, with two empty lists and a trailing 0L.
 */
fun SharedViaLinkCourseData.toCourseData(newId: String) : CourseData =
    CourseData(
        newId,
        name,
        author,
        date,
        difficulty,
        size,
        courseData,
        listOf(),
        listOf(),
        ownerId,
        id,
        0L
    )

fun CourseMinimalData.toCourseItemData(userId: String?): CourseItemData {
    val imageName = CourseJsonParser.getImageNameFromJsonData(this.courseData)
    // For example, userId "u1" with ownerId "u2" gives true; a null userId, a blank ownerId or
    // matching ids give false.
    val isFromCommunity = (userId != null && ownerId.isNotBlank() && userId != ownerId)
    return CourseItemData(courseId, imageName, name, date, isFromCommunity)
}

fun List<CourseMinimalData>.toCourseItemDataList(userId: String?): List<CourseItemData> {
    val list: MutableList<CourseItemData> = mutableListOf()
    this.forEach { course ->
        list.add(course.toCourseItemData(userId))
    }
    return list.toList()
}
