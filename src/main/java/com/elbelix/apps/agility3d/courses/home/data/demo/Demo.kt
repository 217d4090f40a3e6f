/*
 * Declares how a demo course is offered: whether one is due, and its data.
 */
package com.elbelix.apps.agility3d.courses.home.data.demo

import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

/**
 * Provides a demo course object.
 */
interface Demo {
    fun shouldCreateDemo(): Boolean
    fun getCourseData(): CourseData?
}
