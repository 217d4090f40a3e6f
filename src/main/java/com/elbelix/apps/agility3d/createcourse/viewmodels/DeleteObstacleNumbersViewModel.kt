package com.elbelix.apps.agility3d.createcourse.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge
import com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Created by DeleteObstacleNumbersViewModelFactory with a Bridge, a RepositoryContract and an Application.
 *
 * Shows the obstacle numbers that can be deleted and deletes the checked ones through the Bridge.
 */
class DeleteObstacleNumbersViewModel(communicationBridge: Bridge,
                                     repository: RepositoryContract,
                                     app: Application) : AndroidViewModel(app){

    private val bridge = communicationBridge
    val repository = repository

    //numbers shown to the user
    private val _obstacleNumbers = MutableLiveData<List<ObstacleNumber>>()
    val obstacleNumbers: LiveData<List<ObstacleNumber>>
        get() = _obstacleNumbers

    //true when no obstacle number is checked
    private val _noObstacleIsChecked = MutableLiveData<Boolean>()
    val noObstacleIsChecked: LiveData<Boolean>
        get() = _noObstacleIsChecked

    //set once the course has been saved
    private val _courseSaved = MutableLiveData<Boolean>()
    val courseSaved: MutableLiveData<Boolean>
        get() = _courseSaved

    /**
     * Coroutines started from saveCourseAnswerReceived begin on the main thread, so LiveData can
     * be set directly there; repository work switches to IO.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    //current state of the obstacle numbers
    private var numbers = listOf<ObstacleNumber>()

    /**
     * Resets the noObstacleIsChecked flag once the observer has handled it.
     */
    fun onNoObstacleIsCheckedDone(){
        // Null, not false, marks the event handled, so observers must skip null values.
        _noObstacleIsChecked.value = null
    }

    /**
     * Resets the obstacleNumbers value once the observer has handled it.
     */
    fun onSetupObstacleNumbersDone(){
        _obstacleNumbers.value = null
    }

    /**
     * Toggles the checked state of the clicked number and updates whether no number is checked.
     */
    fun onNumberItemClicked(number: Int){
        // A new list is built each time rather than edited in place. Every entry with the clicked
        // number flips; if none matches, the list is republished unchanged. Example: [1 checked, 2
        // unchecked] and a click on 2 gives both checked.
        numbers = numbers.map {
            when(it.number == number) {
                true -> ObstacleNumber(number, !it.isChecked)
                false -> it
            }
        }
        // An empty list counts as none checked, so the flag is true.
        var noneChecked = true
        for (obstacleNumber in numbers){
            if(obstacleNumber.isChecked) noneChecked = false
        }
        _noObstacleIsChecked.value = noneChecked
        setupObstacleNumbers(numbers)
    }

    /**
     * Deletes all the checked ObstacleNumbers through the bridge and keeps the unchecked ones.
     */
    fun deleteSelectedNumbers(){
        val newNumbers = arrayListOf<ObstacleNumber>()
        // The bridge gets one delete call per checked number, sent as its decimal text (12 becomes
        // "12"). Unchecked numbers keep their order.
        for (obstacleNumber in numbers){
            if(obstacleNumber.isChecked) {
                bridge.deleteNumber(obstacleNumber.number.toString())
            } else {
                newNumbers.add(obstacleNumber)
            }
        }
        _noObstacleIsChecked.value = true //no number is checked after deleting them
        numbers = newNumbers.toList()
        setupObstacleNumbers(numbers)
    }

    /**
     * Stores the given numbers and publishes them.
     */
    fun setupObstacleNumbers(numbers: List<ObstacleNumber>){
        this.numbers = numbers
        _obstacleNumbers.value = numbers
    }

    /**
     * Tells Unity through the bridge to save the course.
     */
    fun saveCourse(){
        bridge.saveCourse()
    }

    /**
     * Called with the saved course data:
     * - loads the stored course, replaces its data and saves it again
     * - marks the course as saved through the courseSaved LiveData
     */
    fun saveCourseAnswerReceived(data: String, courseId: String) {
        // If no stored course exists for courseId, nothing is written, but courseSaved is still
        // set to true.
        scope.launch {
            val storedCourseData = getCourseDetails(courseId)
            if (storedCourseData != null) {
                // All stored fields are copied unchanged except data, which is replaced by the
                // received answer.
                val updatedCourseData = CourseData(
                    id = storedCourseData.id,
                    name = storedCourseData.name, author = storedCourseData.author,
                    date = storedCourseData.date, difficulty = storedCourseData.difficulty,
                    size = storedCourseData.size, courseData = data,
                    notes = storedCourseData.notes, segments = storedCourseData.segments,
                    ownerId = storedCourseData.ownerId, firestoreId = storedCourseData.firestoreId,
                    uploadDate = storedCourseData.uploadDate
                )
                saveCourseData(updatedCourseData)
            }
            // This runs only after the update has returned, because the IO calls suspend until
            // they finish.
            doCourseSaved()
        }
    }

    private suspend fun getCourseDetails(courseId: String): CourseData? {
        return withContext(Dispatchers.IO) {
            repository.getCourse(courseId)
        }
    }

    private suspend fun saveCourseData(courseData: CourseData) {
        withContext(Dispatchers.IO) {
            repository.updateCourse(courseData)
        }
    }

    private suspend fun doCourseSaved() {
        // LiveData.setValue must run on the main thread, so this switch keeps the call valid from
        // any caller.
        withContext(Dispatchers.Main) {
            _courseSaved.value = true
        }
    }

    /**
     * Resets the courseSaved flag once the observer has handled it.
     */
    fun onCourseSavedDone(){
        // Clearing to null stops the same save being reported to an observer twice.
        _courseSaved.value = null
    }
}
