/*
 * Shows the note-editing screen for a course, built from two navigation arguments, courseId and
 * secondId. onCreateView inflates the data-binding layout and creates an EditAddNoteViewModel for
 * this fragment from a repository and both ids. It then sets the shared toolbar through the
 * activity-scoped CoursesModuleViewModel. Back-arrow events go to EditAddNoteSaveObserver, and the
 * courseSaved events go to EditAddNoteSaveDoneObserver. Both observers, and the binding, use the
 * fragment itself as lifecycle owner.
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import app.courses.edit.observers.EditAddNoteSaveDoneObserver
import app.courses.edit.observers.EditAddNoteSaveObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAddNoteViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.edit.EditAddNoteViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentEditAddNoteBinding
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory

class EditAddNoteFragment : Fragment() {
  /**
   * Assigned in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var binding: FragmentEditAddNoteBinding
  val navArgs by navArgs<EditAddNoteFragmentArgs>()
  lateinit var viewModel: EditAddNoteViewModel
    /**
     * The private setters let other classes read the view models while only this fragment assigns
     * them.
     */
    private set
  lateinit var moduleViewModel: CoursesModuleViewModel
    private set


  companion object {
    const val NO_ID = 0
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_add_note, container, false)

    //setup the view model and its factory
    val repository = RepositoryFactory.buildRepository(context!!)
    val application = activity!!.application
    // The factory receives both ids. As with any fragment-scoped view model, they are used only
    // when the instance is first created.
    viewModel = ViewModelProviders
        .of(
            this,
            EditAddNoteViewModelFactory(
                repository, navArgs.courseId,
                navArgs.secondId, application
            )
        )[EditAddNoteViewModel::class.java]

    //configure the toolbar
    moduleViewModel = ViewModelProviders
        .of(activity!!, CoursesModuleViewModelFactory(application))[CoursesModuleViewModel::class.java]
    // The toolbar target and title are pushed to the activity-scoped view model, which the host
    // activity shares.
    moduleViewModel.changeToolbarContent(
        TargetHomeFragment.EDIT_ADD_COURSE_NOTE_FRAGMENT,
        getString(R.string.edit_note_title), TargetTab.HOME_TAB
    )
    // attach observer to the toolbar back button
    moduleViewModel.backArrowPressed.observe(this, EditAddNoteSaveObserver(this))

    //setup observers
    viewModel.courseSaved.observe(this, EditAddNoteSaveDoneObserver(this))

    binding.viewModel = viewModel
    // Binding's lifecycle owner is the fragment, so layout LiveData updates follow the fragment's
    // lifecycle.
    binding.lifecycleOwner = this
    return binding.root
  }
}
