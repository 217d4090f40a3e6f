/*
 * Plain data for one purchasable entry, including whether it was already bought.
 */
package com.elbelix.apps.agility3d.subscription.data

data class PurchaseItemData (val sku: String, val title: String, val description: String,
                             val imageId: Int, val price: String, val bought: Boolean){
}
