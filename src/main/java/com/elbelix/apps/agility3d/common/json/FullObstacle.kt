/*
 * One obstacle in full course JSON, holding its UID, Key, X and Z position, rotation and a list of
 * TMap elements.
 */
package com.elbelix.apps.agility3d.common.json

import com.google.gson.annotations.SerializedName

data class FullObstacle(
    @SerializedName("UID") val objectId : String,
    @SerializedName("Key") val key : String,
    @SerializedName("XPos") val xPos : Double,
    @SerializedName("ZPos") val zPos : Double,
    @SerializedName("Rotation") val rotation: Double,
    @SerializedName("TMap") val tMap : List<TMapElement>
) {
}
