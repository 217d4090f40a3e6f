/*
 * Wraps a lambda so layouts can bind a row click and pass on only the item's obstacleId.
 */
package com.elbelix.apps.agility3d.createcourse.lists.addobstacles

import com.elbelix.apps.agility3d.createcourse.data.ObstacleItemData

class ObstacleItemListener(val clickListener: (obstacleId: String) -> Unit){
    fun onClick(itemData: ObstacleItemData) = clickListener(itemData.obstacleId)
}
