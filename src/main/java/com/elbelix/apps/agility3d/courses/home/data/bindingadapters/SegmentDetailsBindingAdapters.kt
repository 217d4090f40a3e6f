/*
 * Adapters for segment detail rows built from SegmentItemData, where extraBonus gives the row's
 * place in a chain and extra holds either an index text or a numeric date. The chain icon and the
 * vertical bias read the same extraBonus values, so a row that binds both keeps the icon and the
 * image placement matched. Any value other than top, middle or bottom throws
 * IllegalArgumentException at bind time.
 */
package com.elbelix.apps.agility3d.courses.home.data.bindingadapters

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.formatDateToDmy
import com.elbelix.apps.agility3d.common.utils.getObstacleImageResourceFromImageName
import com.elbelix.apps.agility3d.common.utils.getObstacleNameStringIdFromKey
import com.elbelix.apps.agility3d.courses.home.data.SegmentItemData

@BindingAdapter("chainIcon")
fun ImageView.setChainIcon(item: SegmentItemData?) {
    item?.let {
        val icon = when(it.extraBonus) {
            "top"-> R.drawable.ic_chain_top
            "middle"-> R.drawable.ic_chain_middle
            "bottom" -> R.drawable.ic_chain_bottom
            else -> throw IllegalArgumentException("Invalid item position")
        }
        setImageResource(icon)
    }
}

@BindingAdapter("obstacleIcon")
fun ImageView.setObstacleIcon(item: SegmentItemData?) {
    item?.let {
        setImageResource(getObstacleImageResourceFromImageName(it.imageName))
    }
}

@BindingAdapter("obstacleIndex")
fun TextView.setObstacleIndex(item: SegmentItemData?) {
    item?.let {
        text = it.extra
    }
}

@BindingAdapter("noteDate")
fun TextView.setNoteDate(item: SegmentItemData?) {
    item?.let {
        // extra must parse as a Long here; a non-numeric value throws NumberFormatException.
        text = it.extra.toLong().formatDateToDmy()
    }
}

/**
 * This uses the same attribute as the AddSegmentData adapter; data binding picks the one whose
 * parameter type matches the bound expression.
 */
@BindingAdapter("segmentObstacleName")
fun TextView.setSegmentObstacleName(item: SegmentItemData?) {
    item?.let {
        text = context.getString(getObstacleNameStringIdFromKey(it.title))
    }
}

@BindingAdapter("customVerticalBias")
fun ImageView.setCustomVerticalBias(item: SegmentItemData?) {
    item?.let {
        // The cast needs the ImageView to sit in a ConstraintLayout; any other parent makes it
        // throw ClassCastException.
        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
        val bias = when (it.extraBonus) {
            "top" -> 1f
            "middle" -> 0.5f
            "bottom" -> 0f
            else -> throw IllegalArgumentException("Invalid item position")
        }
        // A bias of 1 puts the view at the bottom end of its vertical constraints, and 0 puts it
        // at the top.
        layoutParams.verticalBias = bias
        // Reassigning the params makes the view request a new layout, so the changed bias takes
        // effect.
        setLayoutParams(layoutParams)
    }
}
