/*
 * Lets the user edit a course's author name. On creation a main-thread coroutine loads the course
 * by id, publishes its author through authorName and hides the progress indicator. The view sends
 * edits back through updateAuthorName, and onTextChanged captures text for the change check in
 * authorDidNotChange. saveAuthorName rebuilds the loaded course with the new author, saves it and
 * then calls finishEdit. Cancelling job in onCleared stops any load or save still running.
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

class EditAuthorViewModel(repository : RepositoryContract,
                          courseId : String,
                          app : Application) : BaseEditViewModel(repository, app)
{
    // Create a Coroutine scope using a job to be able to cancel when needed
    val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)

    private val authorNameData = MutableLiveData<String>()
    val authorName : LiveData<String>
        get() = authorNameData

    /**
     * Stays null until the load in init finishes; until then saveAuthorName only shows progress
     * and saves nothing.
     */
    var course : CourseData? = null

    /**
     * Not filled from the loaded course; only onTextChanged sets it.
     */
    var author = ""

    init {
        scope.launch {

            // Get the selected course
            course = loadCourse(courseId)

            // Update the UI
            course?.let {

                authorNameData.value = it.author

                progress.value = View.GONE
            }
        }
    }

    // Remember the first author text while none is stored yet
    fun onTextChanged(s : CharSequence, start : Int, before : Int, count : Int)
    {
        // With an empty field, a first call with "Ann" stores it and a later "Anne" is ignored, so
        // authorDidNotChange("Ann") stays true.
        if(author.isBlank())
        {
            author = s.toString()
        }
    }

    fun updateAuthorName(author : String)
    {
        authorNameData.value = author
    }

    fun saveAuthorName(author : String)
    {
        progress.value = View.VISIBLE

        // Update current course with new author
        course?.let { currentCourse ->

            val courseToSave = CourseData(
                    currentCourse.id,
                    currentCourse.name,
                    author,
                    currentCourse.date,
                    currentCourse.difficulty,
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

    fun authorDidNotChange(author: String) : Boolean
    {
        return author == this.author
    }
}
