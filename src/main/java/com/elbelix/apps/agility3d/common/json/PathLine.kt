/*
 * Gson model for a path entry read from JSON: an object UID, an integer "Index" and a "Used" flag.
 */
package com.elbelix.apps.agility3d.common.json

import com.google.gson.annotations.SerializedName

data class PathLine(
    @SerializedName("ObjectUID")
    val objectId: String,
    @SerializedName("Index")
    val index: Int,
    @SerializedName("Used")
    val used: Boolean
)
