/*
 * Data binding adapter that sets an ImageView's drawable by passing the obstacle's obstacleId to
 * getObstacleLargeImageResourceFromImageName. A null item leaves the image unchanged.
 */
package com.elbelix.apps.agility3d.createcourse.data.bindingadapters

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.elbelix.apps.agility3d.common.utils.getObstacleLargeImageResourceFromImageName
import com.elbelix.apps.agility3d.createcourse.data.ObstacleItemData

@BindingAdapter("obstacleImage")
fun ImageView.setImageFromObstacleId(item: ObstacleItemData?) {
    item?.let {
        setImageResource(getObstacleLargeImageResourceFromImageName(it.obstacleId))
    }
}
