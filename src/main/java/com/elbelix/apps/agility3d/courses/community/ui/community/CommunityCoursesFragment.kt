/*
 * Builds the community courses screen. It inflates the layout and creates two view models: one
 * scoped to this fragment for the course list, paging and downloads, and one scoped to the
 * activity for toolbar, privilege and navigation state. It then wires the list to both. Scrolling
 * near the end asks for another page, swiping a row starts a download or opens onboarding, and
 * pull-to-refresh and item clicks go to listener objects. Each LiveData the fragment watches is
 * handled by its own observer class bound to the view lifecycle.
 */
package com.elbelix.apps.agility3d.courses.community.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.courses.community.details.observers.CoursesRefreshListener
import app.courses.community.details.observers.CoursesPrivilegeObserver
import app.courses.community.details.observers.CoursesListObserver
import app.courses.community.details.observers.CoursesOwnCourseErrorObserver
import app.courses.community.details.observers.CoursesLoaderObserver
import app.courses.community.details.observers.CoursesPaginationObserver
import app.courses.community.details.observers.CoursesItemClickObserver
import app.courses.community.details.observers.CoursesDownloadResultObserver
import app.courses.community.details.observers.CommunityCoursesErrorObserver
import app.courses.community.details.observers.CommunityCoursesCourseClickHandler
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.lists.ItemSwipeController
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.courses.community.lists.courses.CommunityCourseItemListener
import com.elbelix.apps.agility3d.courses.community.lists.courses.CommunityCoursesAdapter
import com.elbelix.apps.agility3d.courses.community.lists.courses.PaginationListener
import com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCoursesViewModel
import com.elbelix.apps.agility3d.courses.community.viewmodels.community.factories.CommunityCoursesViewModelFactory
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetCommunityFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentCommunityCoursesBinding
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.repository.local.Repository
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryFactory
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate

class CommunityCoursesFragment : Fragment() {

    lateinit var viewModel: CommunityCoursesViewModel
    lateinit var moduleViewModel: CoursesModuleViewModel
    /**
     * Assigned first in onCreateView. Every later step reads it, so the inflate must stay ahead of
     * them.
     */
    var binding: FragmentCommunityCoursesBinding by AutoClearedValue()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the root is returned and the framework attaches it to
        // the container.
        this.binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_community_courses, container, false)
        val remoteRepository = RemoteRepositoryFactory.buildRepository()
        val localRepository = RepositoryFactory.buildRepository(requireContext())

        // ViewModels
        val viewModelFactory = CommunityCoursesViewModelFactory(
            remoteRepository, localRepository, requireActivity().application
        )

        // Scoped to this fragment, so it survives configuration changes. The module view model
        // below is scoped to the activity, so any fragment asking the same activity gets the same
        // instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CommunityCoursesViewModel::class.java)
        moduleViewModel = ViewModelProvider(
            requireActivity(),
            CoursesModuleViewModelFactory(requireActivity().application)
        ).get(CoursesModuleViewModel::class.java)
        // Runs each time the view is created, so returning from the back stack resets the toolbar
        // to the community tab.
        moduleViewModel.changeToolbarContent(TargetCommunityFragment.COMMUNITY_COURSES_FRAGMENT,
            getString(R.string.community), TargetTab.COMMUNITY_TAB)

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not stacked up when the view is rebuilt.
        viewModel.showLoadingWheel.observe(viewLifecycleOwner,
            CoursesLoaderObserver(this))

        viewModel.showPaginationLoadingWheel.observe(viewLifecycleOwner,
            CoursesPaginationObserver(this))

        val courseClickHandler = CommunityCoursesCourseClickHandler(this)
        val itemListener = CommunityCourseItemListener(courseClickHandler)
        val adapter = CommunityCoursesAdapter(itemListener)
        binding.coursesRv.adapter = adapter

        // The cast requires the layout to give coursesRv a LinearLayoutManager. The two flag
        // overrides let the listener skip loadMoreItems while a page is in flight or after the
        // last page.
        binding.coursesRv.addOnScrollListener(object : PaginationListener(binding.coursesRv.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                viewModel.loadMoreItems()
            }

            override fun isLastPage(): Boolean {
                return viewModel.isLastPaginationPage
            }

            override fun isLoading(): Boolean {
                return viewModel.isPaginationPageLoading
            }
        })

        viewModel.courses.observe(viewLifecycleOwner, CoursesListObserver(this, adapter))
        viewModel.errorLoadingCourses.observe(viewLifecycleOwner, CommunityCoursesErrorObserver(this))

        moduleViewModel.updatedUserPrivilegeStatus.observe(viewLifecycleOwner, CoursesPrivilegeObserver(this))

        // Swipe on item
        val swipeController = ItemSwipeController(object : ItemSwipeController.SwipeDetector {
            // Both branches call notifyItemChanged so ItemTouchHelper redraws the swiped row in
            // place rather than leaving it swiped out.
            override fun onSwipeDone(position: Int, isLSTR: Boolean) {
                val userPrivilegeLevel = PremiumFeaturesGate.privilegeLevel

                if (PremiumFeaturesGate.userHasAccess(userPrivilegeLevel)) {
                    adapter.notifyItemChanged(position)
                    // The first argument is a freshly generated local course id, and the second is
                    // the id of the course at the swiped position.
                    viewModel.onSwipeToDownload(
                        Repository.generateCourseId(context!!),
                        adapter.getCourseId(position)
                    )
                } else {
                    adapter.notifyItemChanged(position)
                    // The enum ordinal is passed as the slide index, so reordering
                    // OnboardingSlideIndex changes which slide opens.
                    moduleViewModel.doNavigateToOnboarding(OnboardingActivity.OnboardingSlideIndex.COMMUNITY.ordinal)
                }

            }
        }, left = R.color.colorAccent, rightIcon = R.drawable.ic_cloud_download_24px)

        // Attached after the adapter is set, so swipe positions map to adapter rows.
        ItemTouchHelper(swipeController).attachToRecyclerView(binding.coursesRv)
        binding.pullToRefreshSRL.setOnRefreshListener(CoursesRefreshListener(this))

        viewModel.courseDownloaded.observe(viewLifecycleOwner, CoursesDownloadResultObserver(this))
        viewModel.errorDownloadingYourOwnCourse.observe(viewLifecycleOwner, CoursesOwnCourseErrorObserver(this))
        viewModel.navigateToCourseDetails.observe(viewLifecycleOwner, CoursesItemClickObserver(this))

        // Setting lifecycleOwner lets LiveData used in the layout's binding expressions refresh
        // the views automatically.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
