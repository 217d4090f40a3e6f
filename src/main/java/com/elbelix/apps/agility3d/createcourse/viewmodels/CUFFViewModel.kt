/*
 * Contract for view models that save a course and report completion through a resettable LiveData
 * event.
 */
package com.elbelix.apps.agility3d.createcourse.viewmodels

import androidx.lifecycle.LiveData

interface CUFFViewModel {

    val courseSaved:LiveData<Boolean?>

    fun saveCourse(onBackPress:Boolean=true)

    fun onCourseSavedDone()

    fun assignPathNumber(number: String)

    fun reloadUnityCourse(data: String)
}
