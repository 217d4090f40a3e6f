/*
 * Gson may leave a missing list null despite its non-null type, and getObstacles guards against
 * that.
 */
package com.elbelix.apps.agility3d.common.json

import com.google.gson.annotations.SerializedName

data class CourseObstacleData(
    @SerializedName("Obstacles") val obstacles : List<Obstacle>,
    @SerializedName("PathLines") val pathLines: List<PathLine>
    ) {
}
