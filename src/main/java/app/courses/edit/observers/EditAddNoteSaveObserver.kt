/*
 * Handles a true save request from the note editor by ending the back-arrow action, hiding the
 * keyboard, and building a NoteData from the two text fields and the navigation arguments. New and
 * existing notes are then validated by different rules. Each path ends in one of three outcomes:
 * an error dialog, a saved-on-back-press signal, or saveCourseNote on the view model.
 */
package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.utils.hideKeyboard
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditAddNoteFragment
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import java.util.Date

class EditAddNoteSaveObserver constructor(private val fragment: EditAddNoteFragment): Observer<Boolean?> {


    override fun onChanged(value: Boolean?) {

        if (value == true) {
            fragment.moduleViewModel.onBackArrowActionDone()
            fragment.context!!.hideKeyboard(fragment.view!!)
            val mTitle = fragment.binding.noteTitleEt.text.toString()
            val mContent = fragment.binding.noteContentEt.text.toString()
            // The date is the current time in epoch milliseconds, taken when the save is
            // triggered; the note id, course id and segment id come from navArgs.
            val note = NoteData(
                id = fragment.navArgs.secondId,
                title = mTitle,
                content = mContent,
                date = Date().time,
                courseId = fragment.navArgs.courseId,
                segmentId = (fragment.navArgs.segmentId)
            )

            when (fragment.viewModel.isNewNote) {

                true -> {
                    when {

                        // For a new note, leaving both fields empty exits as if saved, without
                        // writing anything; exactly one empty field shows the error for that
                        // field.
                        note.title.isEmpty() && note.content.isEmpty() ->
                            fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()

                        note.title.isNotEmpty() && note.content.isEmpty() ->
                            AlertDialogFactory().build(
                                fragment.context!!,
                                AlertDialogFactory.AlertType.ERROR_NOTE_CONTENT_CANNOT_BE_NULL
                            ).show()

                        note.title.isEmpty() && note.content.isNotEmpty() ->
                            AlertDialogFactory().build(
                                fragment.context!!,
                                AlertDialogFactory.AlertType.ERROR_NOTE_TITLE_CANNOT_BE_NULL
                            ).show()

                        else -> fragment.viewModel.saveCourseNote(note)

                    }
                }


                // An existing note needs both fields; the title is checked first, so with both
                // fields empty only the title error shows.
                false -> {

                    when {
                        note.title.isEmpty() ->
                            AlertDialogFactory().build(
                                fragment.context!!,
                                AlertDialogFactory.AlertType.ERROR_NOTE_TITLE_CANNOT_BE_NULL
                            ).show()

                        note.content.isEmpty() ->
                            AlertDialogFactory().build(
                                fragment.context!!,
                                AlertDialogFactory.AlertType.ERROR_NOTE_CONTENT_CANNOT_BE_NULL
                            ).show()

                        // When noteDidNotChange returns true for a valid note, the screen exits as
                        // saved without calling saveCourseNote.
                        fragment.viewModel.noteDidNotChange(note) ->
                            fragment.moduleViewModel.doNotifyDataWasSavedOnBackPress()

                        else -> fragment.viewModel.saveCourseNote(note)

                    }
                }
            }
        }
    }

}
