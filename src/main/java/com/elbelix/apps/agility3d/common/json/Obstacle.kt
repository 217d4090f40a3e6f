/*
 * Gson model pairing an obstacle's "UID" JSON field with its "Key" field.
 */
package com.elbelix.apps.agility3d.common.json

import com.google.gson.annotations.SerializedName

data class Obstacle(
    @SerializedName("UID")
    val objectId: String,
    @SerializedName("Key")
    val key: String
)
