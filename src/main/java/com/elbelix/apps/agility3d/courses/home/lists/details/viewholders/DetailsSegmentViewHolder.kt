/*
 * Holder for a segment row in the details list, built on ItemSegmentDetailBinding. Like the note
 * holder, it implements SwipeableLeftItem without overriding any member here. createFromParent
 * builds it, and bind pushes the item and listener into the layout's binding variables.
 */
package com.elbelix.apps.agility3d.courses.home.lists.details.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.common.lists.SwipeableLeftItem
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener
import com.elbelix.apps.agility3d.databinding.ItemSegmentDetailBinding

class DetailsSegmentViewHolder private constructor(val binding: ItemSegmentDetailBinding) :
    RecyclerView.ViewHolder(binding.root), SwipeableLeftItem {

    /**
     * Both arguments are stored in the binding, not in fields of the holder. The layout's
     * expressions read them when the pending bindings are executed.
     */
    fun bind(
        detailsItemData: DetailsItemData,
        clickListener: DetailsInfoListener
    ) {
        binding.clickListener = clickListener
        binding.detailsItemData = detailsItemData
        // Apply the bindings right away instead of on the next frame
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): DetailsSegmentViewHolder {
            val binding = ItemSegmentDetailBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return DetailsSegmentViewHolder(binding)
        }
    }
}
