/*
 * Reserves a numeric seed from private shared preferences when constructed, and builds course id
 * strings by prefixing a given number.
 */
package com.elbelix.apps.agility3d.repository.local.strategies.utils

import android.content.Context

class CourseIdGenerator(context: Context) {

    companion object

    private val idPrefix = "cid"
    val seedNumber: Long

    init {
        // Each generator instance reserves the next seed and persists it
        val prefShared = context.getSharedPreferences(
            "course_id_aic", Context.MODE_PRIVATE
        )
        // With no stored seed the default plus one is used; each later instance gets the last
        // stored seed plus one.
        seedNumber = prefShared.getLong("course_id_seed", -99999999) + 1
        prefShared.edit().putLong("course_id_seed", seedNumber).apply()
    }

    /**
     * Ignores seedNumber, for example generate(5) returns "cid5".
     */
    fun generate(number: Long): String = idPrefix + number
}
