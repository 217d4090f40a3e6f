/*
 * Holder for the share-via-link row of the details list. It follows the same two steps as the
 * other detail holders. First, createFromParent inflates ItemShareViaLinkBinding without attaching
 * it. Then bind sets the item and listener variables and applies them immediately.
 */
package com.elbelix.apps.agility3d.courses.home.lists.details.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener
import com.elbelix.apps.agility3d.databinding.ItemShareViaLinkBinding

class DetailsShareViaLink private constructor(val binding: ItemShareViaLinkBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        detailsItemData: DetailsItemData,
        clickListener: DetailsInfoListener
    ) {
        // The listener is set on the binding on each bind, so the layout's expressions use
        // whichever DetailsInfoListener the adapter passed last.
        binding.clickListener = clickListener
        binding.detailsItemData = detailsItemData
        // Apply the bindings right away instead of on the next frame
        binding.executePendingBindings()
    }

    companion object {
        fun createFromParent(parent: ViewGroup): DetailsShareViaLink {
            val binding = ItemShareViaLinkBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return DetailsShareViaLink(binding)
        }
    }
}
