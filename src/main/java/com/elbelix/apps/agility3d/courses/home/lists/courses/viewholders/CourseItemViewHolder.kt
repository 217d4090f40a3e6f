/*
 * Shows one course row through a data-binding layout. createFromParent inflates the binding and
 * wraps it in a holder, then bind hands the item and listener to the layout. The holder is also
 * marked as a SwipeableBothItem.
 */
package com.elbelix.apps.agility3d.courses.home.lists.courses.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.common.lists.SwipeableBothItem
import com.elbelix.apps.agility3d.courses.home.data.CourseItemData
import com.elbelix.apps.agility3d.courses.home.lists.courses.CourseItemListener
import com.elbelix.apps.agility3d.databinding.ItemSelectCourseBinding

/**
 * This viewholder will display a single course object in the home fragment.
 */
class CourseItemViewHolder private constructor(private val binding: ItemSelectCourseBinding) : RecyclerView.ViewHolder(binding.root), SwipeableBothItem {

    fun bind(courseItemData: CourseItemData, clickListener: CourseItemListener) {
        binding.courseItemData = courseItemData
        binding.clickListener = clickListener
        // Applies the new variables at once rather than at the next frame, so a recycled row does
        // not briefly show the previous item.
        binding.executePendingBindings()
    }

    companion object {
        /**
         * The last inflate argument is false because the RecyclerView attaches the row itself.
         */
        fun createFromParent(parent: ViewGroup): CourseItemViewHolder =
            ItemSelectCourseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let {
                CourseItemViewHolder(it)
            }
    }
}
