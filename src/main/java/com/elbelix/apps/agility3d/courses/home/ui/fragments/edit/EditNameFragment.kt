/*
 * Shows the course-name editor. onCreateView inflates the data-bound layout and gets two view
 * models: an EditNameViewModel for the navigation course id, scoped to this fragment, and the
 * CoursesModuleViewModel, scoped to the activity. It then sets the shared toolbar for this screen
 * under the home tab and attaches three observers, each of which receives this fragment. Those
 * observers reach the fragment through its public view models, binding and allCourseNames, so
 * these stay public and are set before any observer can fire.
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

import app.courses.edit.observers.CourseNamesObserver
import app.courses.edit.observers.EditNameSaveObserver
import app.courses.edit.observers.EditNameSubmitObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditNameViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.edit.EditNameViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentEditNameBinding
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory

class EditNameFragment : Fragment() {

    lateinit var viewModel: EditNameViewModel
    lateinit var moduleViewModel: CoursesModuleViewModel

    /**
     * Set at the top of onCreateView; a read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEditNameBinding

    /**
     * Names of all courses, kept by CourseNamesObserver, so a new name can be checked for
     * uniqueness on submit.
     */
    var allCourseNames: List<String> = emptyList()

    /**
     * The first read calls EditNameFragmentArgs.fromBundle on the fragment's arguments, so a
     * missing or null courseId fails here.
     */
    private val args: EditNameFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_edit_name, container, false)
        val repository = RepositoryFactory.buildRepository(requireContext())
        val application: Application = requireActivity().application
        // The factory is used only when this fragment has no EditNameViewModel yet, so a kept
        // instance keeps the course id and repository it was first built with.
        viewModel = ViewModelProviders.of(this,
            EditNameViewModelFactory(repository, args.courseId, application))
            .get(EditNameViewModel::class.java)

        // Scoped to the activity, so backArrowPressed set by another holder of this activity
        // reaches the observer below.
        moduleViewModel = ViewModelProviders
            .of(requireActivity(), CoursesModuleViewModelFactory(application))
            .get(CoursesModuleViewModel::class.java)

        // Runs on every onCreateView, so the toolbar is set again when the user returns to this
        // screen from the back stack.
        moduleViewModel.changeToolbarContent(
            TargetHomeFragment.EDIT_COURSE_NAME_FRAGMENT,
            getString(R.string.info_name),
            TargetTab.HOME_TAB)

        // All three observers use viewLifecycleOwner, so they are removed with the view and not
        // added twice when it is rebuilt.
        viewModel.allCourseNames.observe(viewLifecycleOwner, CourseNamesObserver(this))
        // A back-arrow press drives the submit, and courseSaved reports when the save has finished.
        moduleViewModel.backArrowPressed.observe(viewLifecycleOwner, EditNameSubmitObserver(this))
        viewModel.courseSaved.observe(viewLifecycleOwner, EditNameSaveObserver(this))

        binding.viewModel = viewModel
        // Needed for LiveData in the layout's binding expressions to update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onPause() {
        // The typed name reaches the view model on every pause, so it survives a rebuilt view.
        viewModel.updateCourseName(binding.nameEt.text.toString())

        super.onPause()
    }
}
