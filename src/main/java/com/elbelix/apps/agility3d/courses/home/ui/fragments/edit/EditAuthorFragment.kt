/*
 * Lets the user edit a course's author name. onCreateView inflates the data-bound layout, builds a
 * fragment-scoped EditAuthorViewModel for the course id from the navigation arguments, and fetches
 * the activity-scoped CoursesModuleViewModel to set the toolbar and watch the back arrow.
 * Back-arrow presses and the view model's courseSaved signal go to observer classes that receive
 * this fragment. onPause hands the typed text to the view model each time the fragment leaves the
 * foreground.
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments.edit

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs

import app.courses.edit.observers.EditAuthorSaveDoneObserver
import app.courses.edit.observers.EditAuthorSaveObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAuthorViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.edit.EditAuthorViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentEditAuthorBinding
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory

class EditAuthorFragment : Fragment() {

    companion object {
        private const val ZERO_VALUE = 0
    }

    lateinit var viewModel: EditAuthorViewModel
    lateinit var moduleViewModel: CoursesModuleViewModel

    lateinit var binding: FragmentEditAuthorBinding

    /**
     * navArgs reads the arguments lazily on first access, so args.courseId below is where a
     * missing or null courseId would throw.
     */
    private val args: EditAuthorFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_edit_author, container, false)
        // context!! and activity!! throw if the fragment is detached. onCreateView runs while it
        // is attached.
        val repository = RepositoryFactory.buildRepository(context!!)
        val application: Application = activity!!.application
        // The view model is scoped to this fragment. The factory, with its courseId, is used only
        // when no instance exists yet, and later calls return the same one.
        viewModel = ViewModelProviders.of(this,
            EditAuthorViewModelFactory(repository, args.courseId, application))
            .get(EditAuthorViewModel::class.java)

        // Scoping to the activity shares one instance with the activity and other fragments, which
        // is how toolbar content and back-arrow events pass between them.
        moduleViewModel = ViewModelProviders
            .of(activity!!, CoursesModuleViewModelFactory(application))
            .get(CoursesModuleViewModel::class.java)

        moduleViewModel.changeToolbarContent(
            TargetHomeFragment.EDIT_COURSE_AUTHOR_FRAGMENT,
            getString(R.string.info_author),
            TargetTab.HOME_TAB)

        // Using this fragment as lifecycle owner delivers events only while it is active and drops
        // the observer when it is destroyed.
        moduleViewModel.backArrowPressed.observe(this, EditAuthorSaveObserver(this))
        viewModel.courseSaved.observe(this, EditAuthorSaveDoneObserver(this))

        binding.viewModel = viewModel
        // Without a lifecycle owner, the binding could not observe LiveData exposed by the view
        // model to refresh the layout.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onPause() {
        // The edit text is read before super.onPause so the latest input reaches the view model
        // every time the screen pauses.
        viewModel.updateAuthorName(binding.authorEt.text.toString())

        super.onPause()
    }
}
