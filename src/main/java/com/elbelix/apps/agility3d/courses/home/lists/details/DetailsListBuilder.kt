/*
 * Assembles the detail rows for one course by asking DetailsListBuilderHelper for four sections
 * and concatenating them. The order is fixed as info, obstacles, segments, then notes, and the
 * list shows them in that sequence.
 */
package com.elbelix.apps.agility3d.courses.home.lists.details

import android.content.Context

import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.common.lists.DetailsListBuilderHelper
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

/**
 * A class that will construct a DetailsItemData group from a given
 * CourseData object.
 */
class DetailsListBuilder {
    private val helper = DetailsListBuilderHelper()

    fun getItemListFromCourseData(context: Context, courseData: CourseData): MutableList<DetailsItemData> {
        val infoItemList = helper.getInfoSection(context, courseData, true)
        val obstaclesItemList = helper.getObstaclesSection(context, courseData)
        val segmentsItemList = helper.getSegmentsSection(context, courseData)
        val notesItemList = helper.getNotesSection(context, courseData)

        // A new mutable list is returned, so callers can edit it without touching the section
        // lists.
        val combinedList = mutableListOf<DetailsItemData>()
        combinedList.addAll(infoItemList)
        combinedList.addAll(obstaclesItemList)
        combinedList.addAll(segmentsItemList)
        combinedList.addAll(notesItemList)

        return combinedList
    }
}
