/*
 * Binding adapters fill a community course row from CommunityCourseItemData with an obstacle strip
 * image, a formatted date and a difficulty icon, and each does nothing when the item is null. The
 * obstacle adapter maps each obstacle name to a drawable resource and shrinks each bitmap. It
 * counts how many extra rows the strip wraps into, then stacks every bitmap in one LayerDrawable.
 * Per-layer insets place the bitmaps left to right and start a new row whenever the running x
 * passes the limit.
 */
package com.elbelix.apps.agility3d.courses.community.data.community.bindingadapters

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.formatDateToDmy
import com.elbelix.apps.agility3d.common.utils.getCurrentOrientationWidth
import com.elbelix.apps.agility3d.common.utils.getObstacleImageResourceFromImageName
import com.elbelix.apps.agility3d.common.utils.getPx
import com.elbelix.apps.agility3d.courses.community.data.community.CommunityCourseItemData

@BindingAdapter("obstacleQueue")
fun ImageView.setObstacleQueueImage(item: CommunityCourseItemData?) {
    item?.let {
        val context = this.context
        val currentOrientationWidth = getCurrentOrientationWidth()

        @DrawableRes
        val obstacles = it.obstacles.asSequence().map { obstacle ->
            getObstacleImageResourceFromImageName(obstacle)
        }.toList()

        val scaledLayersList = obstacles.asSequence().map { image ->
            val imageDrawable = ContextCompat.getDrawable(context, image)!!
            val bitmap = (imageDrawable as BitmapDrawable).bitmap;
            // Scales to 1/1.6 of the intrinsic size, so a 160x80 image becomes 100x50.
            val resizedBitmap = Bitmap.createScaledBitmap(
                bitmap, (imageDrawable.intrinsicWidth / 1.6f).toInt(),
                (imageDrawable.intrinsicHeight / 1.6f).toInt(), true
            )
            BitmapDrawable(context.resources, resizedBitmap)
        }.toList()

        val imagePadding = getPx(16)
        val xStartedPos = getPx(48) + imagePadding
        // Positions are offsets from the horizontal centre: with width 1080 and xStartedPos 200,
        // xInitialPos is -540 + 200 = -340.
        val xInitialPos = -(currentOrientationWidth / 2) + xStartedPos
        var xPos = xInitialPos
        var yPos = 0
        var totalNumberOfLevels = 0

        // Count the extra rows the obstacles wrap into
        var rowWidth = xStartedPos
        // A wrap on the last obstacle adds no level, because no obstacle follows it onto a new
        // row.
        for (i in scaledLayersList.indices) {
            rowWidth += scaledLayersList[i].intrinsicWidth
            if (rowWidth > (currentOrientationWidth - xStartedPos)) {
                rowWidth = xStartedPos
                if (i < (scaledLayersList.size - 1)) {
                    totalNumberOfLevels += 1
                }
            }
        }
        if (totalNumberOfLevels > 0) {
            // Uses the first layer's height for every row, so all obstacle images are expected to
            // be the same height.
            yPos = totalNumberOfLevels * scaledLayersList[0].intrinsicHeight
        }

        val layers = LayerDrawable(scaledLayersList.toTypedArray())
        var top = 0
        var right = 0
        var bottom = yPos
        scaledLayersList.forEachIndexed { index, drawable ->
            if (index == 0) {
                right -= xInitialPos
                xPos += drawable.intrinsicWidth
            } else {
                right -= scaledLayersList[index - 1].intrinsicWidth
            }
            // Past the right limit, the row restarts at xInitialPos plus this image's width, top
            // moves down one image height and bottom shrinks by the same amount.
            if (xPos > (-xInitialPos + getPx(48))) {
                xPos = xInitialPos + scaledLayersList[index].intrinsicWidth
                top += scaledLayersList[index].intrinsicHeight
                bottom -= scaledLayersList[index].intrinsicHeight
                right = -xInitialPos
            }
            layers.setLayerInset(index, xPos, top, right, bottom)
            xPos += drawable.intrinsicWidth
        }
        setImageDrawable(layers)
    }
}

@BindingAdapter("communityFormattedDate")
fun TextView.setCommunityCourseDate(item: CommunityCourseItemData?) {
    item?.let {
        text = item.date.formatDateToDmy()
    }
}

@BindingAdapter("difficultyImage")
fun ImageView.setDifficultyImage(item: CommunityCourseItemData?) {
    item?.let {
        // Difficulty 0, 1 and 2 map to easy, medium and hard, and any other value falls back to
        // the easy icon.
        val imageRid = when (item.difficulty) {
            0 -> R.mipmap.easy
            1 -> R.mipmap.medium
            2 -> R.mipmap.hard
            else -> R.mipmap.easy
        }
        setImageResource(imageRid)
    }
}
