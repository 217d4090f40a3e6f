/*
 * Data binding adapters for an ObstacleNumber item. Each one does nothing when the bound item is
 * null, so the view keeps its previous content.
 */
package com.elbelix.apps.agility3d.createcourse.data.bindingadapters

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber

@BindingAdapter("checkBoxImage")
fun ImageView.setImageFromItemCheckStatus(item: ObstacleNumber?) {
    item?.let {
        setImageResource(when (it.isChecked) {
            true -> R.drawable.ic_baseline_check_box_24px
            else -> R.drawable.ic_baseline_check_box_outline_blank_24px
        })
    }
}

@BindingAdapter("numberText")
fun TextView.setNumberText(item: ObstacleNumber?) {
    item?.let {
        // Displays number plus one, so a stored 0 shows as "1".
        text = (it.number+1).toString()
    }
}
