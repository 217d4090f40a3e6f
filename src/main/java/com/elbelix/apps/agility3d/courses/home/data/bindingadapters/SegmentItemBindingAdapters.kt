/*
 * Adapters for a row that pairs two obstacles. The images come from imageName and details, and the
 * two one-based path numbers come from title, which holds two integer indices joined by
 * SEGMENT_INDEX_DELIMITER.
 */
package com.elbelix.apps.agility3d.courses.home.data.bindingadapters

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.elbelix.apps.agility3d.common.utils.getObstacleImageResourceFromImageName
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData

/**
 * This must match the delimiter used wherever the titles are built; a title without it makes the
 * second index lookup throw.
 */
const val SEGMENT_INDEX_DELIMITER = "@!:#:\$@"

@BindingAdapter("firstObstacleSrc")
fun ImageView.setFirstObstacleImage(item: DetailsItemData?) {
    item?.let {
        setImageResource(getObstacleImageResourceFromImageName(it.imageName))
    }
}

@BindingAdapter("secondObstacleSrc")
fun ImageView.setSecondObstacleImage(item: DetailsItemData?) {
    item?.let {
        setImageResource(getObstacleImageResourceFromImageName(it.details))
    }
}

@BindingAdapter("firstPathIndex")
fun TextView.setFirstIndexText(item: DetailsItemData?) {
    item?.let {
        // A title of "2", the delimiter and "5" shows 3 here and 6 in the second adapter; a part
        // that is not an integer throws NumberFormatException.
        text = "${it.title.split(SEGMENT_INDEX_DELIMITER)[0].toInt() + 1}"
    }
}

@BindingAdapter("secondPathIndex")
fun TextView.setSecondIndexText(item: DetailsItemData?) {
    item?.let {
        text = "${it.title.split(SEGMENT_INDEX_DELIMITER)[1].toInt() + 1}"
    }
}
