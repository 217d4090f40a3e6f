/*
 * Lets layouts set an ImageView's image from a profile item's imageId through the
 * userProfileItemImage attribute; a null item leaves the image unchanged.
 */
package com.elbelix.apps.agility3d.userprofile.data.bindingadapters

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData

@BindingAdapter("userProfileItemImage")
fun ImageView.setImageFromUserProfileItemData(item: UserProfileItemData?) {
    item?.let {
        setImageResource(it.imageId)
    }
}
