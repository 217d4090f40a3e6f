/*
 * Data binding adapters that fill a purchase row's price label and image from a PurchaseItemData;
 * each does nothing when the bound item is null.
 */
package com.elbelix.apps.agility3d.subscription.data.bindingadapters

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.subscription.data.PurchaseItemData

@BindingAdapter("priceText")
fun TextView.setupPriceText(item: PurchaseItemData?) {
    item?.let {
        // The item's price string is passed as the argument of the per_month string resource.
        text = resources.getString(R.string.per_month, item.price)
    }
}

@BindingAdapter("purchaseImage")
fun ImageView.setupPurchaseImage(item: PurchaseItemData?) {
    item?.let {
        // Items without their own image get the app icon
        if(item.imageId == 0) {
            setImageResource(R.mipmap.freyja_icon)
        }
    }
}
