/*
 * Holds one community course as a plain value, with equality and copy generated from all nine
 * fields.
 */
package com.elbelix.apps.agility3d.repository.remote.strategies.datamodels

/**
 * Has the same fields as SharedViaLinkCourseData, plus lastSync.
 */
data class CommunityCourseData(val id : String,
                               val name: String,
                               val author: String,
                               val date: Long,
                               val difficulty: Int,
                               val size: String,
                               val courseData : String,
                               val ownerId : String,
                               val lastSync : Long)
