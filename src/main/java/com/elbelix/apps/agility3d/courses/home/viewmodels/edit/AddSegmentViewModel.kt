/*
 * Lets the user pick a segment of a course, running from one used path line to a later one, and
 * appends it to the course's segment list. The course is loaded from the repository when the view
 * model is built. setupInitialSegmentData must then run on the course JSON: it sets the widest
 * possible range and the obstacle data for both ends, or raises the error flag. The two stepper
 * methods then move each end while keeping first below last, publishing either new obstacle data
 * or a corrected stepper value through LiveData. saveSegment writes the chosen range back into the
 * course, and the base class handles progress and the saved state.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.edit

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.common.json.CourseJsonParser
import com.elbelix.apps.agility3d.common.json.CourseObstacleData
import com.elbelix.apps.agility3d.common.json.PathLine
import com.elbelix.apps.agility3d.common.utils.getObstacleImageResourceFromImageName
import com.elbelix.apps.agility3d.courses.home.data.AddSegmentData
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddSegmentViewModel(repository: RepositoryContract,private val courseId: String,app: Application) : BaseEditViewModel(repository, app) {

    private lateinit var fullCourseData: CourseObstacleData
    private lateinit var firstAddSegmentData: AddSegmentData
    private lateinit var secondAddSegmentData: AddSegmentData
    /**
     * The widest range found at setup, kept so segmentIsAsBigAsCourse can compare against it.
     */
    private lateinit var initialIndicesNumbers: Pair<Int,Int>
    /**
     * firstIndex and lastIndex follow the steppers, including values the code corrects.
     */
    var firstIndex: Int = 0
        private set
    var lastIndex: Int = 0
        private set

    private var course: CourseData? = null

    private val job = Job()
    /**
     * Coroutines start on the main thread, and the base class switches repository calls to IO;
     * cancelling job in onCleared stops any that are still pending.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val mutableCourseDetails = MutableLiveData<CourseData>()
    private val mutableFirstSegmentData = MutableLiveData<AddSegmentData>()
    private val mutableSecondSegmentData = MutableLiveData<AddSegmentData>()
    private val mutableInitialIndices = MutableLiveData<Pair<Int,Int>>()
    private val mutableForceFirstStepper = MutableLiveData<Int>()
    private val mutableForceSecondStepper = MutableLiveData<Int>()
    private val mutableShowError = MutableLiveData<Boolean>()

    val courseDetails: LiveData<CourseData>
        get() = mutableCourseDetails

    val addSegmentDataFirstElement: LiveData<AddSegmentData>
        get() = mutableFirstSegmentData

    val addSegmentDataSecondElement: LiveData<AddSegmentData>
        get() = mutableSecondSegmentData

    val initialIndices: LiveData<Pair<Int,Int>>
        get() = mutableInitialIndices

    val forceFirstStepperValue: LiveData<Int>
        get() = mutableForceFirstStepper

    val forceSecondStepperValue: LiveData<Int>
        get() = mutableForceSecondStepper

    val showError: LiveData<Boolean>
        get() = mutableShowError

    init {
       // The course is published on Main and may be null if the repository has none for courseId.
       scope.launch {
            course = loadCourse(courseId)
            mutableCourseDetails.value = course
        }
    }

    /**
     * Must run before the stepper and comparison methods, because they read the lateinit fields it
     * sets.
     */
    fun setupInitialSegmentData(data: String) {
        fullCourseData = CourseJsonParser.getFullObstacleData(data)

        // Find the used path lines with the lowest and the highest index
        var currentFirstIndexNum = 99999
        var currentLastIndexNum = -1
        var singlePathLine: PathLine? = null
        var singleSegmentPathLine: PathLine? = null
        // Example: for used lines with indices 3, 7 and 5, the range is 3 to 7; unused lines are
        // skipped whatever their index.
        for (item in fullCourseData.pathLines) {
            if (item.used) {
                // Each item is tested against both the lowest and the highest index, whatever
                // the order of the lines.
                if (currentFirstIndexNum > item.index) {
                    currentFirstIndexNum = item.index
                    singlePathLine = item
                }
                if (currentLastIndexNum < item.index) {
                    currentLastIndexNum = item.index
                    singleSegmentPathLine = item
                }
            }
        }

        // A segment spans at least two used path lines, as the steppers keep first below last.
        if (singlePathLine != null && singleSegmentPathLine != null && currentFirstIndexNum < currentLastIndexNum) {
            initialIndicesNumbers = Pair(singlePathLine.index,singleSegmentPathLine.index)
            firstIndex = singlePathLine.index
            lastIndex = singleSegmentPathLine.index
            mutableInitialIndices.value = initialIndicesNumbers
            firstAddSegmentData = toAddSegmentData(singlePathLine,fullCourseData)
            secondAddSegmentData = toAddSegmentData(singleSegmentPathLine,fullCourseData)
            mutableFirstSegmentData.value = firstAddSegmentData
            mutableSecondSegmentData.value = secondAddSegmentData
        }else{
            // Only the error flag is set here, so the lateinit fields stay unset and both stepper
            // methods ignore input afterwards.
            mutableShowError.value = true
        }
    }

    /**
     * Takes the key of the first obstacle whose objectId matches the line's; if none matches, the
     * key stays "Jump". Returns the key's image resource, the key and the line index.
     */
    private fun toAddSegmentData(pathLine: PathLine,fullCourseData: CourseObstacleData): AddSegmentData{
        var selectedObstacleId = pathLine.objectId
        var selectedObstacleKey = "Jump"
        for (item in fullCourseData.obstacles) {
            if (item.objectId == selectedObstacleId) {
                selectedObstacleKey = item.key
                break
            }
        }
        val address = getObstacleImageResourceFromImageName(selectedObstacleKey)
        return AddSegmentData(address,selectedObstacleKey,pathLine.index)
    }

    /**
     * Returns the first line with the given index, or a default unused line with index 1 when no
     * line has it.
     */
    private fun findPathLine(index: Int,full: CourseObstacleData): PathLine{
        for (item in full.pathLines){
            if (item.index == index){
                return item
            }
        }
        return PathLine("",1,false)
    }

    /**
     * Reads initialIndicesNumbers, so it throws if setup has not succeeded.
     */
    fun segmentIsAsBigAsCourse(firstValue: Int,secondValue: Int): Boolean{
        if (firstValue == initialIndicesNumbers.first && secondValue == initialIndicesNumbers.second){
            return true
        }
        return false
    }

    /**
     * Ignored until setup has set the second end.
     */
    fun updateFirstStepper(value: Int){
        if (::secondAddSegmentData.isInitialized) {
            if (value < secondAddSegmentData.index) {
                val newData = findPathLine(value, fullCourseData)
                firstAddSegmentData = toAddSegmentData(newData, fullCourseData)
                firstIndex = value
                mutableFirstSegmentData.value = firstAddSegmentData
            } else {
                // Keep the first stepper below the second one
                val biggerValue = value - 1
                // Example: with the second end at 5, a value of 5 forces the stepper to 4; the
                // first end's obstacle data is left as it was.
                firstIndex = biggerValue
                mutableForceFirstStepper.value = biggerValue
            }
        }
    }

    /**
     * Ignored until setup has set the first end.
     */
    fun updateSecondStepper(value: Int){
        if (::firstAddSegmentData.isInitialized) {
            if (value > firstAddSegmentData.index) {
                val newData = findPathLine(value, fullCourseData)
                secondAddSegmentData = toAddSegmentData(newData, fullCourseData)
                lastIndex = value
                mutableSecondSegmentData.value = secondAddSegmentData
            } else {
                // Keep the second stepper above the first one
                val lesserValue = value + 1
                // Example: with the first end at 4, a value of 4 forces the stepper to 5; the
                // second end's obstacle data is left unchanged.
                lastIndex = lesserValue
                mutableForceSecondStepper.value = lesserValue
            }
        }
    }

    /**
     * Nothing is saved if the course has not loaded yet.
     */
    fun saveSegment(firstIndexValue: Int,lastIndexValue: Int){
        mutableProgressVisibility.value = View.VISIBLE
        course?.let { courseData ->
            val segmentData = SegmentData(0,firstIndexValue,lastIndexValue,courseData.id)
            val updatedSegmentDataList = mutableListOf<SegmentData>()
            course?.let {
                for (item in it.segments) {
                    updatedSegmentDataList.add(item)
                }
            }
            updatedSegmentDataList.add(segmentData)
            // Rebuilds the course with every field unchanged except the segment list, which is the
            // old segments followed by the new one.
            val updatedCourse = CourseData(courseData.id,courseData.name,
                    courseData.author,courseData.date,courseData.difficulty,
                    courseData.size,courseData.courseData,courseData.notes,
                    updatedSegmentDataList.toList(),courseData.ownerId,courseData.firestoreId,courseData.uploadDate )
            // The write runs on IO; finishSaving then hides progress and sets courseSaved on Main.
            scope.launch {
                updateCourse(updatedCourse)
                finishSaving()
            }
        }
    }

    override fun onCleared() {
        // Cancels any load or save still running on scope.
        job.cancel()
    }
}
