/*
 * Loads one course by its id in a main-thread coroutine scope, publishes its name and the image
 * name parsed from its JSON data, then hides the loading indicator. While the user types, the
 * first non-blank text becomes the baseline for change checks. Saving builds a copy of the loaded
 * CourseData with only the name replaced, then hands it to the base class's save and notify steps.
 * All coroutines share one Job, which is cancelled when the view model is cleared.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.edit

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.common.json.CourseJsonParser
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditNameViewModel(repository: RepositoryContract, courseId: String, app: Application) : BaseEditViewModel(repository, app) {

    private val job = Job()

    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val _courseName = MutableLiveData<String>()
    val courseName: LiveData<String>
        get() = _courseName

    private val _courseImageName = MutableLiveData<String>()
    val courseImageName: LiveData<String>
        get() = _courseImageName

    private var originalName: String = ""
    private var courseData: CourseData? = null

    val allCourseNames: LiveData<List<String>> = repository.getAllCourseNames()

    init {
        // If loadCourseData yields null, nothing is published and the loading visibility keeps its
        // current value.
        scope.launch {
            val data = loadCourseData(courseId)
            courseData = data
            courseData?.let {
                _courseName.value = it.name
                _courseImageName.value = CourseJsonParser.getImageNameFromJsonData(it.courseData)
                loadingVisibility.value = View.GONE
            }
        }
    }


    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only the first non-blank text is kept, e.g. "Jumpers" then "Jumpers 2" leaves
        // originalName as "Jumpers"; blank text keeps it open for the next call.
        if (originalName.isBlank())
            originalName = s.toString()
    }

    fun nameAlreadyTaken(allNames: List<String>, name: String): Boolean {
        // An exact, case-sensitive match, so "jumpers" does not count as taken when the list holds
        // "Jumpers".
        return allNames.contains(name)
    }

    fun nameDidNotChange(name: String): Boolean {
        return name == originalName
    }

    override fun onCleared() {
        // Cancelling the shared Job stops any load or save coroutine still running in scope.
        job.cancel()
    }

    fun saveCourseName(name: String) {
        loadingVisibility.value = View.VISIBLE
        // Before the load completes courseData is null, so no save starts and the loading view
        // stays VISIBLE.
        courseData?.let {
            val courseDataCopy = CourseData(
                it.id, name, it.author, it.date, it.difficulty, it.size,
                it.courseData, it.notes, it.segments, it.ownerId, it.firestoreId,
                it.uploadDate
            )
            scope.launch {
                saveCourseData(courseDataCopy)
                notifySaved()
            }
        }
    }

    fun updateCourseName(name: String) {
        _courseName.value = name
    }
}
