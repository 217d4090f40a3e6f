/*
 * Lets the user pick a course's difficulty. A main-thread coroutine loads the course, publishes
 * its difficulty through courseDifficulty, keeps the same value for later comparison and hides
 * progress. onClick maps button clicks from the view to a level and updates the observed value.
 * saveCourseDifficulty copies the loaded course with the chosen level, saves it and then calls
 * finishEdit. Cancelling job in onCleared stops any load or save still running.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.edit

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditDifficultyViewModel(repository : RepositoryContract,
                              courseId : String,
                              app : Application) : BaseEditViewModel(repository, app)
{
    // Create a Coroutine scope using a job to be able to cancel when needed
    val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)

    private val difficultyData = MutableLiveData<Int>()
    val courseDifficulty : LiveData<Int>
        get() = difficultyData

    var course : CourseData? = null

    /**
     * -1 is none of the levels onClick sets, so before the load finishes difficultyDidNotChange
     * returns false for any pick, e.g. 1 == -1.
     */
    var difficulty = -1

    init {
        scope.launch {

            // Get the selected course
            course = loadCourse(courseId)

            // Update the UI
            course?.let {

                difficultyData.value = it.difficulty

                // Kept apart from difficultyData, which onClick overwrites, so the loaded value
                // stays available for the change check.
                difficulty = it.difficulty

                progress.value = View.GONE
            }
        }
    }

    // Difficulty levels: 0 = easy, 1 = medium, 2 = hard
    fun onClick(view : View)
    {
        // A click on any other view id leaves the current value unchanged.
        when(view.id)
        {
            R.id.easy_btn ->
            {
                difficultyData.value = 0
            }
            R.id.medium_btn ->
            {
                difficultyData.value = 1
            }
            R.id.hard_btn ->
            {
                difficultyData.value = 2
            }
        }
    }

    /**
     * The parameter shadows the difficulty field, so the argument is what gets saved. If the
     * course has not loaded, progress is shown and nothing is saved.
     */
    fun saveCourseDifficulty(difficulty: Int)
    {
        progress.value = View.VISIBLE

        // Update current course with new difficulty
        course?.let { currentCourse ->

            val courseToSave = CourseData(
                currentCourse.id,
                currentCourse.name,
                currentCourse.author,
                currentCourse.date,
                difficulty,
                currentCourse.size,
                currentCourse.courseData,
                currentCourse.notes,
                currentCourse.segments,
                currentCourse.ownerId,
                currentCourse.firestoreId,
                currentCourse.uploadDate
            )

            scope.launch {
                saveCourse(courseToSave)
                // Runs only after saveCourse returns, in the same coroutine.
                finishEdit()
            }
        }
    }

    override fun onCleared() {
        job.cancel()
    }

    fun difficultyDidNotChange(difficulty: Int) : Boolean
    {
        return difficulty == this.difficulty
    }
}
