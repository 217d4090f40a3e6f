/*
 * Loads a named image into an ImageView with Glide, from a path built as imagePath + name +
 * imageType. If that load fails, Glide shows the image at defaultImagePath instead. The second
 * method does the same but also crops the result to a circle.
 */
package com.elbelix.apps.agility3d.common.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImageProcessor(
        private val imagePath: String,
        private val defaultImagePath: String,
        private val imageType: String = ".png") {

    fun injectImage(into: ImageView, name: String, context: Context) {
        val imageToSearch = "$imagePath$name$imageType"
        Glide.with(context)
                .load(Uri.parse(imageToSearch))
                .error(Glide.with(context)
                        .load(defaultImagePath)
                ).into(into)
    }

    fun injectImageWithCircularTransform(into: ImageView, name: String, context: Context) {
        val imageToSearch = "$imagePath$name$imageType"
        // The fallback request passed to error() is built separately, so none of the circle-crop
        // options set here apply to it.
        Glide.with(context)
                .load(Uri.parse(imageToSearch))
                .apply(RequestOptions.circleCropTransform())
                .error(Glide.with(context)
                        .load(defaultImagePath)
                ).into(into)
    }
}
