/*
 * Holds a course received through a share link as a value whose equality covers all eight fields.
 * Unlike the community course model, it has no lastSync field.
 */
package com.elbelix.apps.agility3d.repository.remote.strategies.datamodels

data class SharedViaLinkCourseData(val id : String,
                               val name: String,
                               val author: String,
                               val date: Long,
                               val difficulty: Int,
                               val size: String,
                               val courseData : String,
                               val ownerId : String)
