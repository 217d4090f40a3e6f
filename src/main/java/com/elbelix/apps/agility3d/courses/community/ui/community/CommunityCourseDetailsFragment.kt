/*
 * Shows the details of one community course, chosen by the courseId navigation argument, and
 * handles that screen's toolbar, floating action button (FAB) menu and navigation. onCreateView
 * does all the wiring. It inflates the binding and builds the remote and local repositories. It
 * creates a fragment-scoped view model for the course and gets the activity-scoped module view
 * model. It then hooks up the list adapter, the FAB and scroll controllers and one observer per
 * view-model LiveData. Each observer receives the fragment and calls back into its public members:
 * updateToolbar, navigateToOnboarding and isPremiumLocked. The order matters: moduleViewModel must
 * be assigned before updateToolbar runs, and viewModel before the FAB controller is built.
 */
package com.elbelix.apps.agility3d.courses.community.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.courses.community.details.observers.*
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.lists.RecyclerViewScrollController
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.courses.community.lists.details.CommunityCourseDetailsAdapter
import com.elbelix.apps.agility3d.courses.community.ui.community.controllers.CommunityCourseDetailsFabController
import com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCourseDetailsViewModel
import com.elbelix.apps.agility3d.courses.community.viewmodels.community.factories.CommunityCourseDetailsViewModelFactory
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetCommunityFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentCommunityCourseDetailsBinding
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryFactory
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate

class CommunityCourseDetailsFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments through fromBundle, so a missing or null courseId
     * throws IllegalArgumentException on first access.
     */
    val args : CommunityCourseDetailsFragmentArgs by navArgs()

     var courseData: CourseData? = null

    private var binding: FragmentCommunityCourseDetailsBinding by AutoClearedValue()

    var fabController : CommunityCourseDetailsFabController by AutoClearedValue()

    /**
     * Assigned in onCreateView; onResume also reads it, which is safe because onResume always runs
     * after onCreateView.
     */
    lateinit var viewModel : CommunityCourseDetailsViewModel

    lateinit var moduleViewModel : CoursesModuleViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_community_course_details, container,
            false)

        val remoteRepository = RemoteRepositoryFactory.buildRepository()
        val localRepository = RepositoryFactory.buildRepository(requireContext())

        val application = requireActivity().application

        // The courseId goes into the factory, but ViewModelProvider only calls the factory when
        // this fragment has no stored instance yet, so a view recreated after a configuration
        // change reuses the first view model.
        val viewModelFactory = CommunityCourseDetailsViewModelFactory(remoteRepository, localRepository, args.courseId, application)

        // create the view model that will persist through config changes
        viewModel = ViewModelProvider(this, viewModelFactory).get(
                CommunityCourseDetailsViewModel::class.java)

        // Scoped to the activity, so the fragment shares this instance with the host, which owns
        // the toolbar content and the back-arrow events.
        moduleViewModel =
            ViewModelProvider(requireActivity(),
                CoursesModuleViewModelFactory(application)).get(
                CoursesModuleViewModel::class.java)

        // Built from viewModel.fabMenuIsClosed, so the view model must exist first, and the
        // controller lives through the same AutoClearedValue delegate as the binding.
        fabController = CommunityCourseDetailsFabController(binding, viewModel.fabMenuIsClosed)

        // instantiate the lists adapter that corresponds to this type of course
        val adapter = CommunityCourseDetailsAdapter()

        binding.detailsRv.adapter = adapter

        // attach observer to the course details data
        viewModel.courseDetails.observe(viewLifecycleOwner, CourseDetailsDataObserver(this, adapter))

        // setup handling of FAB collapse with RV scroll
        RecyclerViewScrollController(binding.detailsRv, fabController)

        // This runs after moduleViewModel is assigned, since updateToolbar reads it; the title
        // starts empty and can be set later by calling updateToolbar again.
        updateToolbar("")

        // Every observer is tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again in the next onCreateView.
        viewModel.showLoadingWheel.observe(viewLifecycleOwner, CourseDetailsLoaderObserver(this))

        viewModel.masterFabPressed.observe(viewLifecycleOwner, CourseDetailsFabMenuObserver(this))

        viewModel.miniFabPressed.observe(viewLifecycleOwner, CourseDetailsFabActionObserver(this))

        viewModel.navigateToSimulate.observe(viewLifecycleOwner, CommunitySimulateObserver(this))

        viewModel.navigateToPreview.observe(viewLifecycleOwner, CommunityPreviewObserver(this))

        viewModel.downloadCourse.observe(viewLifecycleOwner, CommunityDownloadObserver(this))

        viewModel.courseDownloaded.observe(viewLifecycleOwner, CourseDownloadedObserver(this))

        viewModel.errorLoadingDetails.observe(viewLifecycleOwner, CourseDetailsErrorObserver(this))

        binding.viewModel = viewModel
        // The view lifecycle owner, not the fragment, drives binding expressions, so LiveData in
        // the layout stops updating once the view is gone.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    fun navigateToOnboarding() {
        // The onboarding request carries the COMMUNITY slide's ordinal as an Int, so reordering
        // OnboardingSlideIndex changes which slide opens.
        moduleViewModel.doNavigateToOnboarding(OnboardingActivity.OnboardingSlideIndex.COMMUNITY.ordinal)
    }

    fun updateToolbar(title : String) {
        moduleViewModel.changeToolbarContent(TargetCommunityFragment.COMMUNITY_COURSE_DETAILS_FRAGMENT, title, TargetTab.COMMUNITY_TAB)
        // backArrowPressed lives in the activity-scoped view model, so clearing its observers
        // first keeps repeated updateToolbar calls from stacking several back-arrow observers for
        // this view.
        moduleViewModel.backArrowPressed.removeObservers(viewLifecycleOwner)
        moduleViewModel.backArrowPressed.observe(viewLifecycleOwner, CommunityBackArrowObserver(this))
    }

    fun isPremiumLocked() : Boolean {
        // True when the current privilege level does not grant access to premium features.
        return !PremiumFeaturesGate.userHasAccess(PremiumFeaturesGate.privilegeLevel)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one right after onCreateView, so returning
        // from another screen reloads the course details.
        viewModel.refreshData()
    }

    companion object
}
