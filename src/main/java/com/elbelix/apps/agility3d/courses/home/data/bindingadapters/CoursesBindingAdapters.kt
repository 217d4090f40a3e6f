/*
 * Adapters that bind a course list row from CourseItemData: its image, its date as formatted by
 * formatDateToDmy, and a cloud marker shown only for community courses. Each one ignores a null
 * item and leaves the view untouched.
 */
package com.elbelix.apps.agility3d.courses.home.data.bindingadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.elbelix.apps.agility3d.common.utils.formatDateToDmy
import com.elbelix.apps.agility3d.common.utils.getObstacleImageResourceFromImageName
import com.elbelix.apps.agility3d.courses.home.data.CourseItemData

@BindingAdapter("courseImage")
fun ImageView.setImageFromObstacleName(item: CourseItemData?) {
    item?.let {
        setImageResource(getObstacleImageResourceFromImageName(it.imageName))
    }
}

@BindingAdapter("formattedDate")
fun TextView.setCourseCreationDateFormatted(item: CourseItemData?) {
    item?.let {
        text = it.date.formatDateToDmy()
    }
}

@BindingAdapter("showDownloadedCourseCloud")
fun ImageView.setCloudImageIfImageIsDownloaded(item: CourseItemData?) {
    item?.let {
        // GONE rather than INVISIBLE, so rows that are not from the community give up the marker's
        // space in the layout.
        visibility = if (it.isFromCommunity) View.VISIBLE else View.GONE
    }
}
