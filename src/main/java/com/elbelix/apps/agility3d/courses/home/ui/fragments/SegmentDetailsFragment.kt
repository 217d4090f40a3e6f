/*
 * Builds the segment details screen from its navigation arguments: it inflates a data-binding
 * layout, makes a SegmentDetailsViewModel scoped to this fragment, and gets a
 * CoursesModuleViewModel scoped to the activity. The view model sits at the centre. Its course
 * data feeds the list adapter, and a swipe deletes a note through onSwipeDelete, with a snackbar
 * offering onUndoDelete while the FAB is hidden. Navigation and FAB events go to observer objects
 * that each receive this fragment. Data is refreshed on every resume.
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper

import app.courses.details.observers.AddEditNoteObserver
import app.courses.details.observers.FabMenuObserver
import app.courses.details.observers.SegmentMiniFabObserver
import app.courses.details.observers.PreviewSegmentObserver
import app.courses.details.observers.SegmentBackArrowObserver
import app.courses.details.observers.SegmentDetailsNoteHandler
import app.courses.details.observers.SegmentFabVisibilityObserver
import app.courses.details.observers.SegmentListObserver
import app.courses.details.observers.SimulateSegmentObserver

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.lists.ItemSwipeController
import com.elbelix.apps.agility3d.common.lists.RecyclerViewScrollController
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentDetailsAdapter
import com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentDetailsListener
import com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentListBuilder
import com.elbelix.apps.agility3d.courses.home.lists.swipe.UndoSnackBar
import com.elbelix.apps.agility3d.courses.home.ui.controllers.SegmentDetailsFabController
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.SegmentDetailsViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.SegmentDetailsViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentSegmentDetailsBinding
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory

class SegmentDetailsFragment : Fragment() {

    /**
     * Set in onCreateView, because lateinit throws if it is read before that.
     */
    lateinit var viewModel: SegmentDetailsViewModel
    /**
     * Scoped to the activity, so the instance is shared by fragments of that activity; it carries
     * the toolbar content and back-arrow events.
     */
    lateinit var moduleViewModel: CoursesModuleViewModel

    var binding: FragmentSegmentDetailsBinding by AutoClearedValue()
    val args: SegmentDetailsFragmentArgs by navArgs()
    var fabController: SegmentDetailsFabController by AutoClearedValue()

    /**
     * Holds the snackbar for the latest swipe; each swipe replaces it and onPause clears it.
     */
    var undoSnackBar: UndoSnackBar? = null
    val segmentListBuilder = SegmentListBuilder()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Get a reference to the binding object and inflate the fragment views.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_segment_details, container, false)

        // The !! calls throw if the fragment is not attached, but onCreateView runs while it is
        // attached.
        val repository = RepositoryFactory.buildRepository(context!!)
        val application = activity!!.application

        // Segment view model init.
        viewModel =
            ViewModelProviders.of(
                this,
                SegmentDetailsViewModelFactory(
                    repository,
                    args.courseId,
                    args.firstIndex,
                    args.lastIndex,
                    application
                )
            )
                .get(SegmentDetailsViewModel::class.java)

        moduleViewModel =
            ViewModelProviders.of(
                activity!!,
                CoursesModuleViewModelFactory(application)
            ).get(CoursesModuleViewModel::class.java)


        // Must follow the binding and viewModel assignments, since it reads both.
        fabController = SegmentDetailsFabController(binding, viewModel.fabMenuIsClosed)

        // The indexes are zero-based, so 1 is added for display: firstIndex 0 and lastIndex 3 give
        // 1 and 4 to the title format.
        val viewTitle: String = getString(
            R.string.segment_details_title,
            args.firstIndex + 1,
            args.lastIndex + 1
        )

        moduleViewModel.changeToolbarContent(
            TargetHomeFragment.SEGMENT_DETAILS_FRAGMENT,
            viewTitle,
            TargetTab.HOME_TAB)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        moduleViewModel.backArrowPressed.observe(viewLifecycleOwner, SegmentBackArrowObserver(this))

        // Segment recycler view related setup.
        val noteHandler = SegmentDetailsNoteHandler(this)
        val segmentDetailsListener = SegmentDetailsListener(noteHandler)
        val segmentListAdapter = SegmentDetailsAdapter(segmentDetailsListener)

        binding.segmentRv.adapter = segmentListAdapter
        viewModel.courseData.observe(viewLifecycleOwner, SegmentListObserver(this, segmentListAdapter))

        val deleteListener = object : ItemSwipeController.SwipeDetector {
            override fun onSwipeDone(position: Int, isLeft: Boolean) {
                // The note id is read from the adapter before deleting, while the position still
                // points at that item.
                val noteId = segmentListAdapter.getNoteId(position)
                viewModel.onSwipeDelete(noteId)
                // The FAB stays hidden while the snackbar shows and returns in onDismissed.
                viewModel.doHideFab()
                undoSnackBar = UndoSnackBar(object : UndoSnackBar.UndoListener {
                    override fun onDismissed() {
                        viewModel.doShowFab()
                    }

                    override fun onUndo(id: String) {
                        // The id travels through the snackbar as text: noteId.toString() goes into
                        // show, and it is parsed back here.
                        viewModel.onUndoDelete(id.toLong())
                    }
                }).also {
                    it.show(
                        noteId.toString(),
                        binding.snackbarContainer,
                        getString(R.string.note_deleted),
                        getString(R.string.undo)
                    )
                }
            }
        }
        // The swipe callback only acts once this ItemTouchHelper is attached to segmentRv.
        ItemSwipeController(swipeDetector = deleteListener).let { ItemTouchHelper(it) }
            .attachToRecyclerView(binding.segmentRv)

        RecyclerViewScrollController(binding.segmentRv, fabController)

        viewModel.navigateToAddEditNote.observe(viewLifecycleOwner, AddEditNoteObserver(this))
        viewModel.navigateToPreview.observe(viewLifecycleOwner, PreviewSegmentObserver(this))
        viewModel.navigateToSimulateSegment.observe(viewLifecycleOwner, SimulateSegmentObserver(this))
        viewModel.masterFabPressed.observe(viewLifecycleOwner, FabMenuObserver(this))
        viewModel.miniFabPressed.observe(viewLifecycleOwner, SegmentMiniFabObserver(this))
        viewModel.fabVisibility.observe(viewLifecycleOwner, SegmentFabVisibilityObserver(this))

        // Setting lifecycleOwner lets LiveData used in layout expressions update the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        // Drops the snackbar reference when the fragment leaves the foreground.
        undoSnackBar = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Also runs on first display, after onCreateView has registered the observers.
        viewModel.refreshData()
    }
}
