/*
 * Carries the obstacle chosen in the scene, made of two integer arrays and a name, as a
 * Serializable value. equals and hashCode are overridden to compare array contents, because a data
 * class would otherwise compare arrays by reference.
 */
package com.elbelix.apps.agility3d.createcourse.data

import java.io.Serializable

data class SelectedObstacle (
    val numA: Array<Int>,
    val numB: Array<Int>,
    val name: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelectedObstacle

        if (!numA.contentEquals(other.numA)) return false
        if (!numB.contentEquals(other.numB)) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = numA.contentHashCode()
        result = 31 * result + numB.contentHashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    companion object {
        const val KEY = "selected_obstacle_key"
        /**
         * NUM_A, NUM_B and NAME are the intent extra keys the broadcast receiver reads.
         */
        const val NUM_A = "num_a"
        const val NUM_B = "num_b"
        const val NAME = "obstacleName"
    }
}
