package com.elbelix.apps.agility3d.courses.home.viewmodels.edit

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Edits one note of a course; a noteId of 0 means a new note is being added.
 */
class EditAddNoteViewModel(repository : RepositoryContract,
                           courseId : String,
                           noteId : Long,
                           app : Application) : BaseEditViewModel(repository, app)
{
    // Create a Coroutine scope using a job to be able to cancel when needed
    val job = Job()
    /**
     * Main dispatcher, so LiveData values can be set directly inside launched coroutines.
     */
    val scope = CoroutineScope(Dispatchers.Main + job)

    private val currentNoteData = MutableLiveData<NoteData>()
    val currentNote : LiveData<NoteData>
        get() = currentNoteData

    lateinit var currentNotes : List<NoteData>

    var course : CourseData? = null

    var isNewNote : Boolean = false

    init {
        scope.launch {

            // Get the selected course
            course = loadCourse(courseId)

            // Update the UI
            course?.let {

                // currentNotes is set only once the course loads; noteDidNotChange and
                // saveCourseNote throw if called before that.
                currentNotes = it.notes

                // Check if notes is being added or modified
                if (noteId != 0L) {
                    // Load the current note
                    currentNoteData.value = it.notes.lastOrNull { loadedNote ->
                        loadedNote.id == noteId
                    }
                } else {
                    isNewNote = true
                }

                // Progress is hidden only when the course loaded; a null course leaves it visible.
                progress.value = View.GONE
            }
        }
    }

    // Check if the stored note with the same id has the same title and content
    fun noteDidNotChange(note : NoteData) : Boolean
    {
        // Returns false when no stored note has this id, so an unmatched note always counts as
        // changed.
        return currentNotes.lastOrNull {
            it.id == note.id
        }?.let {
            it.title == note.title && it.content == note.content
        } ?: false
    }

    fun saveCourseNote(note : NoteData)
    {
        progress.value = View.VISIBLE

        // Update current course with new notes
        course?.let { currentCourse ->

            val notes = mutableListOf<NoteData>()

            // Check if not empty
            if(currentNotes.isNotEmpty())
            {
                // The edited note replaces its match but moves to the end, e.g. ids [1, 2, 3] with
                // note 2 edited become [1, 3, 2].
                var newNote : NoteData? = null

                // Finds matching id of current note and updates it
                for(loadedNote in currentNotes)
                {
                    if(loadedNote.id == note.id)
                    {
                        newNote = note
                    }
                    else
                    {
                        notes.add(loadedNote)
                    }
                }
                newNote?.let {
                    notes.add(it)
                }
            }

            // Check if new note
            if(note.id == 0L)
            {
                notes.add(note)
            }

            // Copies every field unchanged except notes.
            val courseToSave = CourseData(
                    currentCourse.id,
                    currentCourse.name,
                    currentCourse.author,
                    currentCourse.date,
                    currentCourse.difficulty,
                    currentCourse.size,
                    currentCourse.courseData,
                    notes.toList(),
                    currentCourse.segments,
                    currentCourse.ownerId,
                    currentCourse.firestoreId,
                    currentCourse.uploadDate
            )

            // finishEdit runs only after saveCourse returns; onCleared cancels this coroutine
            // through job.
            scope.launch {
                saveCourse(courseToSave)
                finishEdit()
            }
        }
    }

    override fun onCleared() {
        job.cancel()
    }
}
