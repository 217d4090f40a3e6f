/*
 * Wraps a lambda so layouts can bind a number row click and pass on only its number.
 */
package com.elbelix.apps.agility3d.createcourse.lists.deletenumbers

import com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber

class NumbersItemListener(val clickListener: (number: Int) -> Unit) {
    fun onClick(itemData: ObstacleNumber){
        clickListener(itemData.number)
    }
}
