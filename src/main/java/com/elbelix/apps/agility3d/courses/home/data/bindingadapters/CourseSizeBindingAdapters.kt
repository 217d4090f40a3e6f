/*
 * Adapters that split a course size string on " x " and show one side of it in a formatted string
 * resource.
 */
package com.elbelix.apps.agility3d.courses.home.data.bindingadapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.elbelix.apps.agility3d.R

@BindingAdapter("lengthText")
fun TextView.setCourseLength(item: String?) {
    item?.let {
        val sizeArray = item.split(" x ")
        // dropLast(1) strips one trailing character, so "30m x 40m" gives "30" here and "40" for
        // the width.
        text = context.getString(R.string.course_length, sizeArray[0].dropLast(1))
    }
}

@BindingAdapter("widthText")
fun TextView.setCourseHeight(item: String?) {
    item?.let {
        val sizeArray = item.split(" x ")
        // A string without the " x " separator yields a one-element list, so sizeArray[1] throws
        // IndexOutOfBoundsException.
        text = context.getString(R.string.course_width, sizeArray[1].dropLast(1))
    }
}
