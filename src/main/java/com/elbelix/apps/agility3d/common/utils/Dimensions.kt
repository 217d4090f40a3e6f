package com.elbelix.apps.agility3d.common.utils

/**
 * Function forms of [px] and [currentOrientationWidth] (Utils.kt), for callers that use them as
 * functions.
 */
fun getPx(dp: Int): Int = dp.px

fun getCurrentOrientationWidth(): Int = currentOrientationWidth
