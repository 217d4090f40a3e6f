package com.elbelix.apps.agility3d.common.json

import com.google.gson.Gson

class CourseJsonParser {

    companion object {

        /**
         * Returns the first obstacle's key, or "Jump" when the Obstacles list is empty or missing.
         */
        fun getImageNameFromJsonData(data : String) : String {
            return getObstacles(data).firstOrNull()?.key ?: "Jump"
        }

        fun convertCourseFullDataToJson(data : CourseFullData) : String {
            return Gson().toJson(data)
        }

        fun getFullCourseData(data : String) : CourseFullData {
            return Gson().fromJson(data, CourseFullData::class.java)
        }

        fun getFullObstacleData(data : String) : CourseObstacleData {
            return Gson().fromJson(data, CourseObstacleData::class.java)
        }

        /**
         * PathLines are parsed but only the obstacles are returned; none when the Obstacles list
         * is missing.
         */
        fun getObstacles(data : String) : List<Obstacle> {
            var obstacleData = Gson().fromJson(data, CourseObstacleData::class.java)

            // Gson fills fields without Kotlin null checks, so a missing "Obstacles" key leaves
            // the list null.
            val obstacles: List<Obstacle>? = obstacleData.obstacles
            return obstacles ?: listOf()

        }
    }




}
