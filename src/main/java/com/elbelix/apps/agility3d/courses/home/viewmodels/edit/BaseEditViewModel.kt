/*
 * Shared base for the course-editing view models: it reads and writes courses through the
 * repository on the IO dispatcher and reports saving through two LiveData values. A subclass shows
 * progress by setting mutableProgressVisibility, awaits updateCourse, and then calls finishSaving,
 * which hides progress and sets courseSaved to true on the main thread. The view calls
 * onCourseSaveDone afterwards to reset the flag.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.edit

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseEditViewModel(protected val repository: RepositoryContract, app: Application) : AndroidViewModel(app) {

    protected val mutableProgressVisibility = MutableLiveData<Int>()
    private val mutableCourseSaved = MutableLiveData<Boolean>()

    val progressVisibility: LiveData<Int>
        get() = mutableProgressVisibility

    val courseSaved: LiveData<Boolean>
        get() = mutableCourseSaved

    /**
     * The names the subclasses use for the progress LiveData, the load and the save below.
     */
    protected val progress: MutableLiveData<Int>
        get() = mutableProgressVisibility

    protected val loadingVisibility: MutableLiveData<Int>
        get() = mutableProgressVisibility

    /**
     * This function and the four below forward to loadCourse, updateCourse or finishSaving without
     * adding anything.
     */
    suspend fun loadCourseData(id: String): CourseData? = loadCourse(id)

    /**
     * An edited course already exists, so it is written through updateCourse.
     */
    suspend fun saveCourse(course: CourseData) = updateCourse(course)

    suspend fun saveCourseData(course: CourseData) = updateCourse(course)

    suspend fun finishEdit() = finishSaving()

    suspend fun notifySaved() = finishSaving()


    suspend fun loadCourse(id: String): CourseData? {
        // The repository read runs off the main thread; the result is null when it returns none.
        return withContext(Dispatchers.IO) {
            repository.getCourse(id)
        }
    }

    suspend fun updateCourse(updatedCourse: CourseData) {
        withContext(Dispatchers.IO) {
            repository.updateCourse(updatedCourse)
        }
    }

    suspend fun finishSaving() {
        // Switches to Main because LiveData's setValue must be called on the main thread.
        withContext(Dispatchers.Main) {
            mutableProgressVisibility.value = View.GONE
            mutableCourseSaved.value = true
        }
    }

    fun onCourseSaveDone() {
        // Resets the flag to null, so observers that attach later do not receive true again.
        mutableCourseSaved.value = null
    }
}
