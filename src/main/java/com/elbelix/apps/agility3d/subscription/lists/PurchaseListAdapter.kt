package com.elbelix.apps.agility3d.subscription.lists

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.elbelix.apps.agility3d.subscription.data.PurchaseItemData
import com.elbelix.apps.agility3d.subscription.lists.viewholders.PurchaseItemViewHolder

/**
 * Updates to submitted lists are diffed with PurchaseItemDiffCallback.
 */
class PurchaseListAdapter(private val clickListener: PurchaseItemListener) :
    ListAdapter<PurchaseItemData, PurchaseItemViewHolder>(PurchaseItemDiffCallback()) {

    // View holder of the item whose purchase is currently loading
    var currentLoadingHolder: PurchaseItemViewHolder? = null

    override fun onBindViewHolder(holder: PurchaseItemViewHolder, position: Int) {
        val item = getItem(position)
        // Holders are reused, so bind runs again for every item shown.
        holder.bind(item, clickListener)
    }

    /**
     * Will toggle from the current button loading UI state to the opposite
     */
    fun toggleItemLoadingState(){
        // Does nothing until currentLoadingHolder has been assigned.
        currentLoadingHolder?.toggleButtonLoadState()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseItemViewHolder {
        return PurchaseItemViewHolder.createFromParent(parent)
    }

}
