/*
 * Shows one course's details in a RecyclerView and connects the fragment's UI events to two view
 * models. onCreateView builds a fragment-scoped CourseDetailsViewModel from local and remote
 * repositories and the navigation argument courseId. It also gets an activity-scoped
 * CoursesModuleViewModel, which drives the toolbar and the back arrow. Observer classes receive
 * the fragment itself and react to the view model's LiveData streams. Swiping a row asks the view
 * model to delete a note or segment and offers an undo snackbar, and every onResume asks the view
 * model to refresh its data.
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import app.courses.details.observers.CourseBackArrowObserver
import app.courses.details.observers.CourseDataObserver
import app.courses.details.observers.CourseDetailsItemClickHandler
import app.courses.details.observers.CourseFabVisibilityObserver
import app.courses.details.observers.EditCourseObserver
import app.courses.details.observers.MasterFabObserver
import app.courses.details.observers.MiniFabObserver
import app.courses.details.observers.NavigateToEditObserver
import app.courses.details.observers.PreviewCourseObserver
import app.courses.details.observers.ProgressVisibilityObserver
import app.courses.details.observers.ShareLinkObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.lists.ItemSwipeController
import com.elbelix.apps.agility3d.common.lists.RecyclerViewScrollController
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.courses.common.data.CellType
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsAdapter
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener
import com.elbelix.apps.agility3d.courses.home.lists.swipe.UndoSnackBar
import com.elbelix.apps.agility3d.courses.home.ui.controllers.CourseDetailsFabController
import com.elbelix.apps.agility3d.courses.home.ui.controllers.CourseDetailsNavigationController
import com.elbelix.apps.agility3d.courses.home.ui.controllers.CourseDetailsUserAccessRightsController
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CourseDetailsViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CourseDetailsViewModelFactory
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentCourseDetailsBinding
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryFactory
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce

/**
 * Needed because debounce, used on the share-tap flow below, is a preview API in
 * kotlinx.coroutines.
 */
@FlowPreview
class CourseDetailsFragment : Fragment(){

    var binding: FragmentCourseDetailsBinding by AutoClearedValue()

    val args by navArgs<CourseDetailsFragmentArgs>()

    var fabController: CourseDetailsFabController by AutoClearedValue()

    val navigationController = CourseDetailsNavigationController()

    val accessRightsController = CourseDetailsUserAccessRightsController()

    /**
     * Both view models are assigned in onCreateView, so updateToolbar and onResume may only run
     * after the view has been created.
     */
    lateinit var viewModel: CourseDetailsViewModel
    lateinit var moduleViewModel: CoursesModuleViewModel
    var courseData: CourseData? = null

    /**
     * Holds the snackbar from the latest swipe; each swipe replaces it and onPause drops the
     * reference.
     */
    var undoSnackBar: UndoSnackBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_course_details, container, false)

        val repository = RepositoryFactory.buildRepository(requireContext())
        val remoteRepository = RemoteRepositoryFactory.buildRepository()
        val app = requireActivity().application
        // The course id from the navigation arguments is handed to the view model factory, so this
        // view model works with that one course only.
        val courseId = args.courseId

        val viewModelFactory = CourseDetailsViewModelFactory(repository, remoteRepository, courseId, app)

        viewModel = ViewModelProvider(this, viewModelFactory).get(CourseDetailsViewModel::class.java)

        val moduleFactory = CoursesModuleViewModelFactory(app)
        // Scoped to the activity rather than the fragment, so the same instance is shared with
        // whatever else the activity hosts.
        moduleViewModel = ViewModelProvider(requireActivity(), moduleFactory).get(CoursesModuleViewModel::class.java)

        // The controller gets the binding and the view model's fabMenuIsClosed, so the menu state
        // lives in the view model rather than in the view.
        fabController = CourseDetailsFabController(binding, viewModel.fabMenuIsClosed)

        val infoListener = CourseDetailsItemClickHandler(this).let { detailsInfoListener ->
            DetailsInfoListener(detailsInfoListener)
        }

        val adapter = DetailsAdapter(
            infoListener
        )
        binding.detailsRv.adapter = adapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view doesn't get duplicate callbacks.
        viewModel.getCourseDetails().observe(viewLifecycleOwner, CourseDataObserver(this, adapter))

        ItemTouchHelper(ItemSwipeController(object : ItemSwipeController.SwipeDetector{
            override fun onSwipeDone(position: Int, leftDirection: Boolean) {

                // The id and view type are read before the delete request, so the snackbar and a
                // later undo act on the row that was actually swiped.
                val noteOrSegmentId = adapter.getNoteOrSegmentId(position)

                val viewType = adapter.getItemViewType(position)

                viewModel.onSwipeToDelete(
                    noteOrSegmentId = noteOrSegmentId,
                    viewType = viewType
                )

                showUndoSnackBar(noteOrSegmentId, viewType)

            }
        })).attachToRecyclerView(binding.detailsRv)

        // RV scroll listener
        RecyclerViewScrollController(binding.detailsRv, fabController)

        // Claim the toolbar with an empty title. This also registers the back-arrow observer, and
        // each call replaces it.
        updateToolbar("")

        //_fabs
        viewModel.getMasterFabPressed().observe(viewLifecycleOwner, MasterFabObserver(this))
        viewModel.getMiniFabPressed().observe(viewLifecycleOwner, MiniFabObserver(this))
        viewModel.getFabVisibility().observe(viewLifecycleOwner, CourseFabVisibilityObserver(this))

        viewModel.getNavigateToEdit().observe(viewLifecycleOwner, NavigateToEditObserver(this))
        viewModel.getNavigateToPreview().observe(viewLifecycleOwner, PreviewCourseObserver(this))
        viewModel.getNavigateToEditCourse().observe(viewLifecycleOwner, EditCourseObserver(this))

        // The collection is tied to the view's lifecycle scope and is cancelled together with it.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // debounce(200) passes a tap on only after 200 ms without another one; taps at 0 and
            // 150 ms give a single share, started at about 350 ms.
            viewModel.getShareViaLinkTap()
                .debounce(200)
                .collect {


                    // The strings are resolved here from resources and passed to the view model as
                    // plain arguments.
                    val title = getString(R.string.share_via_link_title)
                    val body = getString(R.string.share_via_link_body)

                    viewModel.startShareProcess(title, body)

                }
        }
        viewModel.getGenerateShareLink().observe(viewLifecycleOwner, ShareLinkObserver(this))

        viewModel.getProgressBarVisibility().observe(viewLifecycleOwner, ProgressVisibilityObserver(this))

        // This exposes the view model to the layout's binding expressions; the lifecycle owner
        // lets bound LiveData update the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    private fun showUndoSnackBar(
        noteOrSegmentId: Long,
        viewType: Int
    ) {
        // The FABs stay hidden while the snackbar is showing; onDismissed shows them again.
        viewModel.doFabHide()

        undoSnackBar = UndoSnackBar(object : UndoSnackBar.UndoListener{
            override fun onDismissed() {
                viewModel.doFabShow()
            }

            override fun onUndo(id: String) {
                // The id comes back as the string given to show below, so toLong reverses
                // noteOrSegmentId.toString(); viewType is the value captured at swipe time.
                viewModel.onUndoDelete(id.toLong(), viewType)
            }
        })

        // Only the NOTES ordinal gets the note text, and every other view type is reported as a
        // deleted segment.
        val deletedTitle = if (viewType == CellType.NOTES.ordinal){
            getString(R.string.note_deleted)
        }else{
            getString(R.string.segment_deleted)
        }

        undoSnackBar?.show(noteOrSegmentId.toString(), binding.snackbarContainer, deletedTitle, getString(R.string.undo))

    }

    /**
     * This uses viewLifecycleOwner, so it may be called only while the fragment has a view.
     */
    fun updateToolbar(title: String){
        moduleViewModel.changeToolbarContent(TargetHomeFragment.COURSE_DETAILS_FRAGMENT, title, TargetTab.HOME_TAB)
        // Removing the old observers first means repeated calls keep a single back-arrow observer
        // instead of stacking them.
        moduleViewModel.backArrowPressed.removeObservers(viewLifecycleOwner)
        moduleViewModel.backArrowPressed.observe(viewLifecycleOwner, CourseBackArrowObserver(this))
    }

    override fun onPause() {
        // Only the reference is cleared here; the snackbar itself isn't dismissed by this code.
        undoSnackBar = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after onCreateView.
        viewModel.refreshData()
    }
}
