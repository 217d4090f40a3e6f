/*
 * Gson model reading "X" and "Z" coordinates and a "Rotation" value, all as doubles, from JSON.
 */
package com.elbelix.apps.agility3d.common.json

import com.google.gson.annotations.SerializedName

data class TMapElement(
    @SerializedName("X")
    val x: Double,
    @SerializedName("Z")
    val z: Double,
    @SerializedName("Rotation")
    val rotation: Double
)
