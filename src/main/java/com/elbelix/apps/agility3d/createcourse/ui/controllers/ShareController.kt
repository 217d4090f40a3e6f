package com.elbelix.apps.agility3d.createcourse.ui.controllers

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * Shares an image of the course: the bitmap is written as a PNG to the cache and offered to other
 * apps through the app's FileProvider. The callback gets false when that fails.
 */
class ShareController {
    fun shareImage(activity: Activity, bitmap: Bitmap?, callback: (Boolean) -> Unit) {
        val shared = try {
            val dir = File(activity.cacheDir, "images").apply { mkdirs() }
            val file = File(dir, "course.png")
            FileOutputStream(file).use { bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(intent, null))
            true
        } catch (e: Exception) {
            false
        }
        callback(shared)
    }
}
