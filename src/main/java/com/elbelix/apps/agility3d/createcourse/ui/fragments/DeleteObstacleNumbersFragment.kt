/*
 * Builds the screen where a selected obstacle's numbers are picked for deletion. onCreateView
 * reads the SelectedObstacle argument and turns its numA and numB entries into unchecked
 * ObstacleNumber items in a fragment-scoped view model. It also wires an activity-scoped module
 * view model that carries the toolbar, back arrow, delete confirmation and save answers. Each
 * LiveData goes to an observer class that receives this fragment, so those observers reach back
 * into its public view models and selected obstacle.
 */
package com.elbelix.apps.agility3d.createcourse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.createcourse.observers3.DeleteNumbersBackObserver
import app.createcourse.observers3.DeleteNumbersConfirmObserver
import app.createcourse.observers3.DeleteNumbersCourseAnswerObserver
import app.createcourse.observers3.DeleteNumbersSavedObserver
import app.createcourse.observers3.DeleteNumbersTitleObserver
import app.createcourse.observers3.NumberItemClickHandler
import app.createcourse.observers3.ObstacleNumbersListObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.common.utils.getObstacleNameStringIdFromKey
import com.elbelix.apps.agility3d.createcourse.communication.CommunicationBridge
import com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber
import com.elbelix.apps.agility3d.createcourse.data.SelectedObstacle
import com.elbelix.apps.agility3d.createcourse.lists.deletenumbers.NumbersAdapter
import com.elbelix.apps.agility3d.createcourse.lists.deletenumbers.NumbersItemListener
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController
import com.elbelix.apps.agility3d.createcourse.viewmodels.CreateCourseModuleViewModel
import com.elbelix.apps.agility3d.createcourse.viewmodels.DeleteObstacleNumbersViewModel
import com.elbelix.apps.agility3d.createcourse.viewmodels.factories.CreateCourseViewModelFactory
import com.elbelix.apps.agility3d.createcourse.viewmodels.factories.DeleteObstacleNumbersViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentDeleteObstacleNumbersBinding
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory

class DeleteObstacleNumbersFragment : Fragment() {

    lateinit var viewModel: DeleteObstacleNumbersViewModel
    lateinit var moduleViewModel: CreateCourseModuleViewModel
    lateinit var selectedObstacle: SelectedObstacle
    /**
     * The binding lives in an AutoClearedValue and is accessed through the delegated property
     * below.
     */
    private val bindingValue = AutoClearedValue<FragmentDeleteObstacleNumbersBinding>()
    private var binding by bindingValue
    /**
     * The same bridge goes to both factories. The activity-scoped factory is only used if the
     * activity has no CreateCourseModuleViewModel yet, so an existing module view model may keep a
     * bridge from an earlier fragment.
     */
    val communicationBridge = CommunicationBridge()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delete_obstacle_numbers, container,
            false
        )
        viewModel = ViewModelProvider(
            this,
            DeleteObstacleNumbersViewModelFactory(
                communicationBridge,
                RepositoryFactory.buildRepository(requireContext()),
                requireActivity().application
            )
        ).get(DeleteObstacleNumbersViewModel::class.java)
        // Scoped to the activity rather than this fragment, so its state is shared with the
        // module's other screens.
        moduleViewModel = ViewModelProvider(
            requireActivity(), CreateCourseViewModelFactory(
                communicationBridge, requireActivity().application
            )
        ).get(CreateCourseModuleViewModel::class.java)

        // The fragment must be created with a SelectedObstacle under this key; a missing argument
        // makes the non-null cast throw.
        selectedObstacle = arguments?.getSerializable("selected_obstacle_key") as SelectedObstacle
        // The numA entries come first, followed by the numB entries, and every entry starts
        // unchecked. For example, two entries in numA and one in numB give three unchecked items
        // in that order.
        viewModel.setupObstacleNumbers(
            (selectedObstacle.numA + selectedObstacle.numB).toList().map { currentNumber ->
                ObstacleNumber(
                    currentNumber,
                    false
                )
            }
        )
        // Tells the shared view model that this screen, not the first fragment, is showing, and
        // that delete-numbers mode is on.
        moduleViewModel.establishIfFirstFragmentIsVisible(false)
        moduleViewModel.setupIsInDeleteNumbersScreen(true)

        // Resolved once from the obstacle key and reused for the toolbar and the title observer.
        val obstacleName =
            getString(getObstacleNameStringIdFromKey(selectedObstacle.name))
        moduleViewModel.changeToolbarContent(
            ToolbarController.TargetScreen.DELETE_OBSTACLE_NUMBERS, obstacleName
        )

        // The title observer gets the same name so it can rebuild the title whenever the checked
        // state changes.
        viewModel.noObstacleIsChecked.observe(
            viewLifecycleOwner, DeleteNumbersTitleObserver(this, obstacleName)
        )

        moduleViewModel.deleteNumber.observe(
            viewLifecycleOwner, DeleteNumbersConfirmObserver(this)
        )

        moduleViewModel.backArrowPressed.observe(
            viewLifecycleOwner,
            DeleteNumbersBackObserver(this)
        )

        moduleViewModel.saveCourseAnswerReceived.observe(
            viewLifecycleOwner,
            DeleteNumbersCourseAnswerObserver(this)
        )

        viewModel.courseSaved.observe(viewLifecycleOwner, DeleteNumbersSavedObserver(this))

        val categoryName = getString(R.string.numbers)
        // The adapter is created and attached before the list is observed, because the list
        // observer needs it to push items.
        val adapter =
            NumbersAdapter(categoryName, NumbersItemListener(NumberItemClickHandler(this)))
        binding.numbersRv.adapter = adapter

        viewModel.obstacleNumbers.observe(
            viewLifecycleOwner, ObstacleNumbersListObserver(adapter, this)
        )

        return binding.root
    }
}
