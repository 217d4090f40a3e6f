/*
 * Lets the user pick a course's difficulty. It is set up like the author screen: a fragment-scoped
 * EditDifficultyViewModel keyed by the course id from the navigation arguments, plus the
 * activity-scoped CoursesModuleViewModel for the toolbar and back arrow. Three observers receive
 * this fragment: one for back-arrow presses, one for the save-done signal and one for changes to
 * courseDifficulty. This fragment has no onPause hook, unlike the author screen, so nothing is
 * pushed to the view model when it pauses.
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

import app.courses.edit.observers.DifficultySelectionObserver
import app.courses.edit.observers.EditDifficultySaveObserver
import app.courses.edit.observers.EditDifficultySaveDoneObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditDifficultyViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.edit.EditDifficultyViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentEditDifficultyBinding
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory

class EditDifficultyFragment : Fragment() {

    companion object {
        private const val ZERO_VALUE = 0
    }

    lateinit var viewModel: EditDifficultyViewModel
    lateinit var moduleViewModel: CoursesModuleViewModel

    lateinit var binding: FragmentEditDifficultyBinding

    private val args: EditDifficultyFragmentArgs by navArgs()

    /**
     * Starts at ZERO_VALUE, that is 0. It is public and mutable, so code holding this fragment,
     * such as the observers given this below, can reach it.
     */
    var selectedDifficulty: Int = ZERO_VALUE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_edit_difficulty, container, false)
        val repository = RepositoryFactory.buildRepository(context!!)
        val application: Application = activity!!.application
        // Being fragment-scoped, the factory and its courseId apply only when the view model is
        // first created for this fragment.
        viewModel = ViewModelProviders.of(this,
            EditDifficultyViewModelFactory(repository, args.courseId, application))
            .get(EditDifficultyViewModel::class.java)

        // The same activity-scoped instance is returned to every fragment of the activity, so
        // toolbar changes and back-arrow events are shared.
        moduleViewModel = ViewModelProviders
            .of(activity!!, CoursesModuleViewModelFactory(application))
            .get(CoursesModuleViewModel::class.java)

        moduleViewModel.changeToolbarContent(
            TargetHomeFragment.EDIT_COURSE_DIFFICULTY_FRAGMENT,
            getString(R.string.info_difficulty),
            TargetTab.HOME_TAB)

        // Observing with this fragment as owner means back-arrow events are handled only while
        // this screen is active.
        moduleViewModel.backArrowPressed.observe(this, EditDifficultySaveObserver(this))
        viewModel.courseSaved.observe(this, EditDifficultySaveDoneObserver(this))
        // LiveData sends its current value when the observer becomes active, so
        // DifficultySelectionObserver gets the stored difficulty once on start, then on each
        // change.
        viewModel.courseDifficulty.observe(this, DifficultySelectionObserver(this))

        binding.viewModel = viewModel
        // The lifecycle owner lets the layout's bindings observe the view model's LiveData and
        // update themselves.
        binding.lifecycleOwner = this

        return binding.root
    }
}
