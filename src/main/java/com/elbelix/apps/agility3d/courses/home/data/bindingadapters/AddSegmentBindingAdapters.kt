/*
 * Data binding adapters that fill a segment-picker row from an AddSegmentData: a one-based
 * position, an image resource and a localized obstacle name. A null item leaves the view as it
 * was, because each body runs only inside item?.let.
 */
package com.elbelix.apps.agility3d.courses.home.data.bindingadapters

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.elbelix.apps.agility3d.common.utils.getObstacleNameStringIdFromKey
import com.elbelix.apps.agility3d.courses.home.data.AddSegmentData

@BindingAdapter("displayIndex")
fun TextView.setDisplayLength(item: AddSegmentData?) {
    item?.let {
        // The index is zero-based, so index 0 shows as "1".
        text = "${it.index + 1}"
    }
}

@BindingAdapter("segmentObstacleImage")
fun ImageView.setSegmentObstacle(item: AddSegmentData?) {
    item?.let {
        setImageResource(it.imageId)
    }
}

@BindingAdapter("segmentObstacleName")
fun TextView.setSegmentObstacleName(item:  AddSegmentData?) {
    item?.let {
        text = context.getString(getObstacleNameStringIdFromKey(it.obstacleName))
    }
}
