/*
 * Converts remote community course records into list item data and into the local CourseData
 * model, parsing the stored course JSON to collect obstacle keys.
 */
package com.elbelix.apps.agility3d.courses.community.data.community

import com.elbelix.apps.agility3d.common.json.CourseJsonParser
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.CommunityCourseData

fun CommunityCourseData.toCommunityCourseItemData(): CommunityCourseItemData{
    val obstacleMap = CourseJsonParser.getObstacles(this.courseData)

    // Only the keys of the parsed obstacle entries are kept for the item.
    val keys = obstacleMap.map { currentKey -> currentKey.key }

    return CommunityCourseItemData(
        id,
        author,
        difficulty,
        name,
        date,
        size,
        keys
    )
}

fun List<CommunityCourseData>.toCommunityCourseItemDataList(): List<CommunityCourseItemData>{
    val list: MutableList<CommunityCourseItemData> = ArrayList()
    for(c in this){
        list.add(c.toCommunityCourseItemData())
    }

    return list
}

/**
 * The caller supplies the new local id, and the community id is passed as a separate argument
 * after ownerId. Both list arguments start empty.
 */
fun CommunityCourseData.toCourseData(newId: String): CourseData{
    return CourseData(
        newId,
        name,
        author,
        date,
        difficulty,
        size,
        courseData,
        emptyList(),
        emptyList(),
        ownerId,
        id,
        lastSync
    )
}
