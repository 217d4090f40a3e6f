/*
 * Backs the course list screen: it exposes the repository's minimal course list and one-shot UI
 * events for navigating to details, pressing the FAB and toggling its visibility. Swipe actions
 * fetch, delete, duplicate or re-save courses through the FetchCourse, DeleteCourse and SaveCourse
 * jobs. Each job runs on the IO dispatcher inside a main-thread scope that is cancelled in
 * onCleared. A swiped-away course is held in memory so a later undo can save it back, and a demo
 * course may be saved at construction.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.courses.jobs.DeleteCourse
import app.courses.jobs.FetchCourse
import app.courses.jobs.SaveCourse
import com.elbelix.apps.agility3d.courses.home.data.demo.Demo
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseMinimalData
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoursesViewModel(val repository: RepositoryContract, application: Application, demoCourse: Demo) :
    AndroidViewModel(application) {
    private val viewModelJob = Job()

    /**
     * Coroutines start on Main so that LiveData values can be set directly, and the repository
     * jobs switch to IO themselves.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    val courses: LiveData<List<CourseMinimalData>> = repository.getAllCoursesMinimalData()

    /**
     * Holds a one-shot event: a course id triggers navigation, and the view must call
     * onCourseItemClickedNavigationDone to reset it to null so the event does not fire again.
     */
    private val _navigateToCourseDetails = MutableLiveData<String?>()

    val navigateToCourseDetails: LiveData<String?>
        get() = _navigateToCourseDetails

    private val _fabPressed = MutableLiveData<Boolean?>()

    val fabPressed: LiveData<Boolean?>
        get() = _fabPressed

    // Last course removed by a swipe, kept so the deletion can be undone.
    private var pendingDeleteCourse: CourseData? = null

    /**
     * Has three states: true means show, false means hide, and null means the change has already
     * been handled.
     */
    private val _fabVisibility = MutableLiveData<Boolean?>()

    val fabVisibility: LiveData<Boolean?>
        get() = _fabVisibility

    fun onCourseItemClicked(courseId: String) {
        _navigateToCourseDetails.value = courseId
    }

    fun onCourseItemClickedNavigationDone() {
        _navigateToCourseDetails.value = null
    }

    fun onFabPressed() {
        _fabPressed.value = true
    }

    fun onFabPressDone() {
        _fabPressed.value = null
    }

    fun doHideFab() {
        _fabVisibility.value = false
    }

    fun doShowFab() {
        _fabVisibility.value = true
    }

    fun onFabVisibilityChangeDone() {
        _fabVisibility.value = null
    }

    /**
     * Every swipe overwrites the pending course, so only the most recent deletion can be undone.
     * If the fetch returns null, nothing is deleted and the pending course becomes null.
     */
    fun onSwipeToDelete(courseId: String) {
        viewModelScope.launch {
            pendingDeleteCourse = getCourse(courseId)
            pendingDeleteCourse?.let {
                deleteCourse(it.id)
            }
        }
    }

    fun onSwipeToDuplicate(courseId: String, newId: String, copyStr: String) {
        viewModelScope.launch {
            val course = getCourse(courseId)
            course?.let {
                val newName = "${it.name} $copyStr"
                // For example, a course named "Jumps" with copyStr "copy" becomes "Jumps copy".
                // The copy keeps the author, difficulty, size and course data, gets a fresh
                // timestamp, and has its list, string and long fields reset.
                val newCourseData = CourseData(
                    newId,
                    newName,
                    it.author,
                    Date().time,
                    it.difficulty,
                    it.size,
                    it.courseData,
                    emptyList(),
                    emptyList(),
                    "",
                    "",
                    0L
                )
                saveCourse(newCourseData)
            }
        }
    }

    /**
     * The course is saved back only if the undo targets the same id. pendingDeleteCourse is not
     * cleared afterwards.
     */
    fun onUndoDelete(courseId: String) {
        pendingDeleteCourse?.let {
            if (it.id == courseId) {
                viewModelScope.launch {
                    saveCourse(it)
                }
            }
        }
    }

    /**
     * Each job is built with this view model and run through its invoke operator on the IO
     * dispatcher.
     */
    private suspend fun getCourse(courseId: String): CourseData? =
        withContext(Dispatchers.IO) {
            FetchCourse(this@CoursesViewModel, courseId)()
        }

    private suspend fun deleteCourse(courseId: String) {
        withContext(Dispatchers.IO) {
            DeleteCourse(this@CoursesViewModel, courseId)()
        }
    }

    private suspend fun saveCourse(course: CourseData) {
        withContext(Dispatchers.IO) {
            SaveCourse(this@CoursesViewModel, course)()
        }
    }

    override fun onCleared() {
        viewModelJob.cancel()
    }

    init {
        // A demo course is saved only when Demo reports it should be created and returns non-null
        // data.
        if(demoCourse.shouldCreateDemo()) {
            demoCourse.getCourseData()?.let {
                viewModelScope.launch {
                    saveCourse(it)
                }
            }
        }
    }
}
