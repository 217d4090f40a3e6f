package com.elbelix.apps.agility3d.courses.community.lists.details

import android.content.Context
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.common.lists.DetailsListBuilderHelper
import com.elbelix.apps.agility3d.courses.community.data.community.toCourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.CommunityCourseData

class CommunityDetailsListBuilder {

    //---------------------------------------------------------------------------------------------
    // Properties
    //---------------------------------------------------------------------------------------------
    private val detailsHelper = DetailsListBuilderHelper()

    //---------------------------------------------------------------------------------------------
    // Public Methods
    //---------------------------------------------------------------------------------------------
    /**
     * Gets the course details data list from the course data object.
     * @param context: Context that will allow us to get the resources.
     * @param communityCourseData: Object to get the needed data from.
     * @return List with the course details data.
     */
    fun getItemListFromCommunityCourseData(context: Context, communityCourseData: CommunityCourseData): List<DetailsItemData> {
        // Converts to the shared course model under the community course's own id, so the common
        // details helper can build both sections.
        val courseData = communityCourseData.toCourseData(communityCourseData.id)
        // The info rows are built with isEditable = false.
        val infoList = detailsHelper.getInfoSection(context, courseData, isHomeList = false)
        val obstacleList = detailsHelper.getObstaclesSection(context, courseData)
        // The info section always comes before the obstacle section. A new empty list is returned
        // when both sections are empty.
        val finalList = mutableListOf<DetailsItemData>().apply {
            addAll(infoList)
            addAll(obstacleList)
        }
        return finalList
    }
}
