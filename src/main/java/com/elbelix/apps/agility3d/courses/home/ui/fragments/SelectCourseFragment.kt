package com.elbelix.apps.agility3d.courses.home.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.ItemTouchHelper
import app.courses.details.observers.CourseDetailsObserver
import app.courses.details.observers.CoursesListObserver
import app.courses.details.observers.CreateCourseFabObserver
import app.courses.details.observers.FabVisibilityObserver
import app.courses.details.observers.SelectCourseClickHandler
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.lists.ItemSwipeController
import com.elbelix.apps.agility3d.common.lists.RecyclerViewScrollController
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.courses.home.data.demo.DemoCourse
import com.elbelix.apps.agility3d.courses.home.lists.courses.CourseItemListener
import com.elbelix.apps.agility3d.courses.home.lists.courses.CoursesAdapter
import com.elbelix.apps.agility3d.courses.home.lists.swipe.UndoSnackBar
import com.elbelix.apps.agility3d.courses.home.ui.controllers.SelectCourseFabController
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentSelectCourseBinding
import com.elbelix.apps.agility3d.repository.local.Repository
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory

class SelectCourseFragment : Fragment() {
    lateinit var viewModel: CoursesViewModel
    lateinit var moduleViewModel: CoursesModuleViewModel
    var navDirections: NavDirections? = null

    var binding: FragmentSelectCourseBinding by AutoClearedValue()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_select_course, container, false)

        // Initialise the ViewModel.
        val repo = RepositoryFactory.buildRepository(requireContext())
        val application = requireActivity().application
        val course = DemoCourse(requireContext())
        val viewModelFactory = CoursesViewModelFactory(repo, application, course)
        // This ViewModel is scoped to the fragment and is recreated with it.
        this.viewModel = ViewModelProvider(this, viewModelFactory).get(CoursesViewModel::class.java)

        // Initialise the Module ViewModel.
        val moduleViewModel = CoursesModuleViewModelFactory(application)
        // This one is scoped to the activity, so other fragments of the same activity share the
        // same instance and its toolbar state.
        this.moduleViewModel = ViewModelProvider(requireActivity(),
                moduleViewModel).get(CoursesModuleViewModel::class.java)
        // The toolbar content is reset every time this view is created, including on return from
        // another fragment.
        this.moduleViewModel.changeToolbarContent(TargetHomeFragment.SELECT_COURSE_FRAGMENT,
                getString(R.string.home), TargetTab.HOME_TAB)

        // Create a new instance of the CourseItemListener that handles user clicks.
        val clickHandler = SelectCourseClickHandler(this)
        val courseItemListener = CourseItemListener(clickHandler)

        // Create a new instance of the CoursesAdapter to use as the adapter provider for the
        // Recycler View.
        val adapter = CoursesAdapter(courseItemListener)

        // Add the new instance of CourseAdapter to the Recycler View.
        binding.coursesRv.adapter = adapter

        // Setup an observer to detect changes in the courses list.
        viewModel.courses.observe(viewLifecycleOwner,
                CoursesListObserver(adapter, this))

        // Create a new instance of the SwipeDetector that reacts to the direction of the user
        // swipe.
        val detector = object : ItemSwipeController.SwipeDetector {
            override fun onSwipeDone(position: Int, isLeft: Boolean) {
                // The position is turned into an id straight away, because after a delete the
                // position no longer identifies the same course.
                val courseId = adapter.getCourseId(position)

                // A swipe to the LEFT deletes the course, a swipe to the right duplicates it.
                if (isLeft) {
                    // The delete happens before the snack bar is shown, so undo restores the
                    // course by its id.
                    viewModel.onSwipeToDelete(courseId)

                    // Show the snack-bar that lets the user undo the deletion.
                    showUndoSnackBar(courseId)
                } else {
                    val secondaryId = getString(R.string.duplicate_name_addition)
                    // context!! throws if the swipe arrives after the fragment is detached. The
                    // new course id comes from Repository.generateCourseId.
                    val duplicateCourseName = Repository.generateCourseId(context!!)

                    // Pass in the details of the course to be duplicated and refresh the list item.
                    viewModel.onSwipeToDuplicate(courseId, duplicateCourseName, secondaryId)
                    // A duplicate swipe removes no row, and ItemTouchHelper leaves the swiped row
                    // off screen. Notifying a change redraws it back in place.
                    adapter.notifyItemChanged(position)
                }
            }
        }

        // Provide the custom detector (created above) to a new instance of the ItemSwipeController
        // and then attach the swipe controller to a new instance of ItemTouchHelper. The Item
        // Touch Helper observes the Recycler View for applicable swipes
        val callback = ItemSwipeController(detector)
        val itemTouchHelper = ItemTouchHelper(callback)
        // Swipes on the list reach the detector only after this attachment.
        itemTouchHelper.attachToRecyclerView(binding.coursesRv)

        // Provide the Recycler View and the Floating Action Button to a new instance of the
        // RecyclerViewScrollController to manage the FAB scrolling with the Recycler View.
        RecyclerViewScrollController(binding.coursesRv,
                SelectCourseFabController(binding.fab))

        // Setup an observer to handle user clicks on a Course.
        viewModel.navigateToCourseDetails.observe(viewLifecycleOwner,
                CourseDetailsObserver(this))

        // Setup an observer to handle a user click on the FAB.
        viewModel.fabPressed.observe(viewLifecycleOwner,
                CreateCourseFabObserver(this))

        // Setup an observer to detect whether the Floating Action Button should be shown or hidden.
        viewModel.fabVisibility.observe(viewLifecycleOwner,
                FabVisibilityObserver(this))

        // Set the ViewModel and the Lifecycle Owner of the binding instance.
        binding.viewModel = viewModel
        // With the view lifecycle as owner, LiveData bound in the layout stops updating once the
        // view is destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Show a snack bar that informs the user that they have swiped and requires the relevant
     * features to handle events for [UndoSnackBar.UndoListener].
     */
    private fun showUndoSnackBar(courseId: String) {
        // The FAB stays hidden while the snack bar is up and is shown again only from onDismissed.
        viewModel.doHideFab()
        val snackBar = UndoSnackBar(object : UndoSnackBar.UndoListener {
            override fun onUndo(id: String) {
                // The id passed back here is the courseId given to show below.
                viewModel.onUndoDelete(id)
            }

            override fun onDismissed() {
                viewModel.doShowFab()
            }
        })

        snackBar.show(courseId, binding.snackbarContainer,
                getString(R.string.course_deleted), getString(R.string.undo))
    }
}
