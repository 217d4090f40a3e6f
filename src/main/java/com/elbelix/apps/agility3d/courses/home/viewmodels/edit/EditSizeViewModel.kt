/*
 * Loads one course by its id on a main-thread coroutine scope and exposes its size text, expected
 * in the form "<length>m x <width>m". The size is edited one dimension at a time:
 * computeInitialValue reads a number out of the current text, and updateCurrentSize writes a new
 * number back into it. Each update refreshes both the LiveData and the plain courseSizeString.
 * Saving copies the loaded CourseData with only the size replaced. A nullable Boolean flag signals
 * that the data is ready, and it can be cleared back to null.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.edit

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditSizeViewModel(repository: RepositoryContract, courseId: String, app: Application) : BaseEditViewModel(repository, app) {
    private val job = Job()

    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val _courseSize = MutableLiveData<String>()
    val courseSize: LiveData<String>
        get() = _courseSize


    /**
     * Holds null until set, true once data is ready, and returns to null through
     * onDataIsInitializedDone.
     */
    private val _dataIsInitialized = MutableLiveData<Boolean?>()
    val dataIsInitialized: LiveData<Boolean?>
        get() = _dataIsInitialized

    private var originalSize: String = ""
    /**
     * Mirrors the latest size text without going through LiveData, so getCourseSizeString can read
     * it directly.
     */
    internal var courseSizeString: String = ""
    fun getCourseSizeString() = courseSizeString
    private var courseData: CourseData? = null

    init {
        scope.launch {
            val data = loadCourseData(courseId)
            courseData = data
            courseData?.let {
                _courseSize.value = it.size
                courseSizeString = it.size
                loadingVisibility.value = View.GONE
                _dataIsInitialized.value = true
            }
        }
    }


    fun sizeDidNotChange(size: String): Boolean {
        return originalSize == size
    }

    override fun onCleared() {
        job.cancel()
    }

    fun saveCourseSize(size: String) {
        loadingVisibility.value = View.VISIBLE
        courseData?.let {
            val courseDataCopy = CourseData(
                it.id, it.name, it.author, it.date, it.difficulty, size,
                it.courseData, it.notes, it.segments, it.ownerId, it.firestoreId,
                it.uploadDate
            )
            scope.launch {
                saveCourseData(courseDataCopy)
                notifySaved()
            }
        }
    }

    fun updateCurrentSize(isLength: Boolean, value: Int, currentSize: String) {
        // Text without " x " leaves a single element, so split[1] throws; e.g. "20m x 30m" with
        // isLength and 25 gives "25m x 30m", otherwise with 40 gives "20m x 40m".
        val split = currentSize.split(" x ")
        val sb = StringBuilder()
        if (isLength)
            sb.append(value).append("m x ").append(split[1])
        else
            sb.append(split[0]).append(" x ").append(value).append('m')
        val newValue = sb.toString()
        // The baseline is the first value built here, not the size loaded from the course, so
        // sizeDidNotChange compares against that first edit.
        if (originalSize.isEmpty())
            originalSize = newValue
        courseSizeString = newValue
        _courseSize.value = newValue
    }

    fun computeInitialValue(isLength: Boolean, currentSize: String): Int {
        val split = currentSize.split(" x ")
        val value = if (isLength) split[0] else split[1]
        // dropLast(1) removes the trailing 'm', so "20m" gives 20; any other suffix or text makes
        // toInt throw NumberFormatException.
        return value.dropLast(1).toInt()
    }

    fun dataIsNotEmpty() {
        _dataIsInitialized.value = true
    }

    fun onDataIsInitializedDone() {
        _dataIsInitialized.value = null
    }
}
