/*
 * Gson model holding the two ConnectionPoint values read from the JSON keys "cp0" and "cp1".
 */
package com.elbelix.apps.agility3d.common.json

import com.google.gson.annotations.SerializedName

data class PathLineCP(
    @SerializedName("cp0")
    val firstCp: ConnectionPoint,
    @SerializedName("cp1")
    val secondCp: ConnectionPoint
)
