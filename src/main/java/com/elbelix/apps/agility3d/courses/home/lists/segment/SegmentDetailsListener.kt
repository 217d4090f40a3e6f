/*
 * Wraps a callback that receives a clicked row's title and secondId.
 */
package com.elbelix.apps.agility3d.courses.home.lists.segment

import com.elbelix.apps.agility3d.courses.home.data.SegmentItemData

class SegmentDetailsListener(val clickListener: (type: String, id: Long) -> Unit) {

    fun onClick(itemData: SegmentItemData) = clickListener(itemData.title, itemData.secondId)
}
