/*
 * Shows the add-segment screen for one course, taking the course id from navigation arguments.
 * onCreateView inflates a data-binding layout and builds an AddSegmentViewModel scoped to this
 * fragment from a repository and that id. It also fetches a CoursesModuleViewModel scoped to the
 * host activity, so toolbar state and back-arrow events are shared with the activity. LiveData
 * from both view models is then routed to observer classes that receive this fragment. The view
 * model is also bound into the layout.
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
import app.courses.edit.observers.AddSegmentBackObserver
import app.courses.edit.observers.AddSegmentCannotCreateObserver
import app.courses.edit.observers.AddSegmentCourseDataObserver
import app.courses.edit.observers.AddSegmentObstacleObserver
import app.courses.edit.observers.AddSegmentSaveDoneObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.AddSegmentViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.edit.AddSegmentViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentAddSegmentBinding
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory

class AddSegmentFragment : Fragment() {
  var binding by AutoClearedValue<FragmentAddSegmentBinding>()
  /**
   * The arguments are parsed lazily from the fragment's arguments on first access. Parsing throws
   * if courseId is absent or null.
   */
  private val navArgs by navArgs<AddSegmentFragmentArgs>()
  /**
   * Both view models are assigned in onCreateView. Reading them earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewModel: AddSegmentViewModel
  lateinit var moduleViewModel: CoursesModuleViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_segment, container, false)

    //setup the view model and its factory
    val repository = RepositoryFactory.buildRepository(context!!)
    val application = activity!!.application
    // The provider returns the same instance for this fragment across configuration changes. The
    // factory, and the courseId it carries, only takes effect when the view model is first
    // created.
    viewModel = ViewModelProviders.of(
        this,
        AddSegmentViewModelFactory(repository, navArgs.courseId, application)
    ).get(
        AddSegmentViewModel::class.java
    )

    //configure the toolbar
    moduleViewModel = ViewModelProviders
        .of(activity!!, CoursesModuleViewModelFactory(application))[CoursesModuleViewModel::class.java]
    // The toolbar is updated through the activity-scoped view model, so the host activity sees
    // this screen's title and target.
    moduleViewModel.changeToolbarContent(TargetHomeFragment.ADD_SEGMENT_FRAGMENT, getString(R.string.add_segment),
        TargetTab.HOME_TAB)

    // attach observer to the toolbar back button
    moduleViewModel.backArrowPressed.observe(viewLifecycleOwner, AddSegmentBackObserver(this))

    //setup observers
    viewModel.courseSaved.observe(viewLifecycleOwner, AddSegmentSaveDoneObserver(this))
    viewModel.courseDetails.observe(viewLifecycleOwner, AddSegmentCourseDataObserver(this))
    viewModel.showError.observe(viewLifecycleOwner, AddSegmentCannotCreateObserver(this))
    viewModel.initialIndices.observe(viewLifecycleOwner, AddSegmentObstacleObserver(this))


    // Setting lifecycleOwner lets LiveData used in layout expressions update the bound views.
    binding.viewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }
}
