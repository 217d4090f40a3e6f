package com.elbelix.apps.agility3d.subscription.lists

import androidx.recyclerview.widget.DiffUtil

import com.elbelix.apps.agility3d.subscription.data.PurchaseItemData

/**
 * Lets the ListAdapter tell which purchase rows changed. A row is identified by its sku.
 */
class PurchaseItemDiffCallback : DiffUtil.ItemCallback<PurchaseItemData>() {
    override fun areItemsTheSame(oldItem: PurchaseItemData, newItem: PurchaseItemData): Boolean {
        return oldItem.sku == newItem.sku
    }

    override fun areContentsTheSame(oldItem: PurchaseItemData, newItem: PurchaseItemData): Boolean {
        return oldItem == newItem
    }
}
