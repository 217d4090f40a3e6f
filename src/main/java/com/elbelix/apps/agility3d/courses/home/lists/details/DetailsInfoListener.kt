package com.elbelix.apps.agility3d.courses.home.lists.details

import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData

/**
 * A click listener for the list item cell of each DetailsItemData.
 */
class DetailsInfoListener(val clickListener: (data: DetailsItemData) -> Unit) {
    /**
     * Forwards the full item rather than just an id.
     */
    fun onClick(itemData: DetailsItemData) = clickListener(itemData)
}
