/*
 * Gson model of a complete course that maps capitalized JSON keys to fields; the two counts are
 * kept as given and never checked against the list sizes.
 */
package com.elbelix.apps.agility3d.common.json

import com.google.gson.annotations.SerializedName

data class CourseFullData(
    @SerializedName("Name") val name : String,
    @SerializedName("PathLineCount") val pathLineCount: Int,
    @SerializedName("PathLinesCPCount") val pathLineCpCount: Int,
    @SerializedName("Obstacles") val obstacles : List<FullObstacle>,
    @SerializedName("PathLines") val pathLines : List<FullPathLine>,
    @SerializedName("PathLinesCP") val pathLinesCp : List<PathLineCP>
) {
}
