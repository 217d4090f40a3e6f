/*
 * Wraps a callback so that a clicked purchase item reports only its sku.
 */
package com.elbelix.apps.agility3d.subscription.lists

import com.elbelix.apps.agility3d.subscription.data.PurchaseItemData

class PurchaseItemListener(val clickListener: (sku: String) -> Unit) {
    fun onClick(itemData: PurchaseItemData) = clickListener(itemData.sku)
}
