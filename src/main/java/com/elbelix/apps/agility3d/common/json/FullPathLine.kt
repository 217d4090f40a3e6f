/*
 * One path-line entry that names an object by ObjectUID and carries a connector index, an index
 * and a Used flag.
 */
package com.elbelix.apps.agility3d.common.json

import com.google.gson.annotations.SerializedName

data class FullPathLine(
    @SerializedName("ObjectUID") val objectId : String,
    @SerializedName("ConnectorIndex") val connectorIndex : Int,
    @SerializedName("Index") val index : Int,
    @SerializedName("Used") val used: Boolean
    ) {
}
