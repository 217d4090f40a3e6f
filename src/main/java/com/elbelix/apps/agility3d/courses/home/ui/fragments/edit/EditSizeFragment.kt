/*
 * Shows the course-size editor and is built like the name editor. onCreateView inflates the
 * data-bound layout and gets two view models: an EditSizeViewModel for the navigation course id,
 * scoped to this fragment, and the CoursesModuleViewModel, scoped to the activity. It then puts
 * the size title in the shared toolbar under the home tab and attaches three observers, each of
 * which receives this fragment and reaches it through its public view models and binding.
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

import app.courses.edit.observers.EditSizeSaveObserver
import app.courses.edit.observers.EditSizeSubmitObserver
import app.courses.edit.observers.SizeStepperSetupObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditSizeViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.edit.EditSizeViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentEditSizeBinding
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory

class EditSizeFragment : Fragment() {

    lateinit var viewModel: EditSizeViewModel
    lateinit var moduleViewModel: CoursesModuleViewModel

    lateinit var binding: FragmentEditSizeBinding

    /**
     * Parsed on first read through EditSizeFragmentArgs.fromBundle, which throws
     * IllegalArgumentException when courseId is absent.
     */
    private val args: EditSizeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_edit_size, container, false)
        // A repository is built on every onCreateView, but the factory uses it only when no
        // EditSizeViewModel exists yet for this fragment.
        val repository = RepositoryFactory.buildRepository(requireContext())
        val application: Application = requireActivity().application
        viewModel = ViewModelProviders.of(this,
            EditSizeViewModelFactory(repository, args.courseId, application))
            .get(EditSizeViewModel::class.java)

        moduleViewModel = ViewModelProviders
            .of(requireActivity(), CoursesModuleViewModelFactory(application))
            .get(CoursesModuleViewModel::class.java)

        // Runs on every onCreateView, so the toolbar is set again when the user returns to this
        // screen from the back stack.
        moduleViewModel.changeToolbarContent(
            TargetHomeFragment.EDIT_COURSE_SIZE_FRAGMENT,
            getString(R.string.info_size),
            TargetTab.HOME_TAB)

        // The steppers are set up once the course size has loaded.
        viewModel.dataIsInitialized.observe(viewLifecycleOwner, SizeStepperSetupObserver(this))
        // A back-arrow press drives the submit, and courseSaved reports when the save has finished.
        moduleViewModel.backArrowPressed.observe(viewLifecycleOwner, EditSizeSubmitObserver(this))
        viewModel.courseSaved.observe(viewLifecycleOwner, EditSizeSaveObserver(this))

        // Assigned after the observers are attached; all three use viewLifecycleOwner, so they are
        // removed with the view and added afresh when it is rebuilt.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
