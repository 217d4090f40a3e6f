/*
 * Shows and changes whether one local course is shared in the community. onCreateView inflates the
 * binding and builds the local and remote repositories. It then gets a view model for
 * args.courseId that belongs to this fragment, and the activity's module view model. Next it sets
 * the toolbar and registers nine observers, each of which is given this fragment. update() shows
 * the sharing state held in viewModel.syncDate on the switch and the sync text.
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

import app.courses.edit.observers.ShareInCommunityBackObserver
import app.courses.edit.observers.ShareInCommunityDataInitObserver
import app.courses.edit.observers.ShareInCommunityErrorObserver
import app.courses.edit.observers.ShareInCommunityFirestoreIdObserver
import app.courses.edit.observers.ShareInCommunitySaveObserver
import app.courses.edit.observers.ShareInCommunitySwitchObserver
import app.courses.edit.observers.ShareInCommunitySyncObserver
import app.courses.edit.observers.ShareRemovedCourseObserver
import app.courses.edit.observers.ShareSyncDateObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.formatDateToDmyHms
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.ShareInCommunityViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.edit.ShareInCommunityViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentShareInCommunityBinding
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryFactory

class ShareInCommunityFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading these fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ShareInCommunityViewModel
    lateinit var moduleViewModel: CoursesModuleViewModel

    /**
     * Replaced each time onCreateView inflates a new view.
     */
    lateinit var binding: FragmentShareInCommunityBinding

    /**
     * Read lazily from the fragment's arguments. The first read is when the view model factory is
     * built.
     */
    private val args: ShareInCommunityFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_share_in_community, container, false)
        // The local repository needs a context, while the remote one is built without one.
        val repository = RepositoryFactory.buildRepository(requireContext())
        val remoteRepository = RemoteRepositoryFactory.buildRepository()
        val application: Application = requireActivity().application
        // The factory passes courseId in, so this fragment-scoped view model shares only the
        // course named in the navigation arguments.
        viewModel = ViewModelProviders.of(this,
            ShareInCommunityViewModelFactory(repository, remoteRepository, args.courseId, application))
            .get(ShareInCommunityViewModel::class.java)

        // Scoped to the activity, so toolbar content, back-arrow events and the loader are shared
        // with the host and other fragments.
        moduleViewModel = ViewModelProviders
            .of(requireActivity(), CoursesModuleViewModelFactory(application))
            .get(CoursesModuleViewModel::class.java)

        // Claims the toolbar for this screen under the home tab, with the share title.
        moduleViewModel.changeToolbarContent(
            TargetHomeFragment.SHARE_IN_COMMUNITY,
            getString(R.string.share_in_community),
            TargetTab.HOME_TAB)

        // The observers are bound to viewLifecycleOwner, so they are removed with the view. Each
        // new view registers them again without duplicates.
        moduleViewModel.backArrowPressed.observe(viewLifecycleOwner, ShareInCommunityBackObserver(this))
        viewModel.dataIsInitialized.observe(viewLifecycleOwner, ShareInCommunityDataInitObserver(this))
        viewModel.toggleSwitchPressed.observe(viewLifecycleOwner, ShareInCommunitySwitchObserver(this))
        viewModel.syncButtonPress.observe(viewLifecycleOwner, ShareInCommunitySyncObserver(this))
        viewModel.shareInCommunity.observe(viewLifecycleOwner, ShareInCommunityFirestoreIdObserver(this))
        viewModel.syncInCommunity.observe(viewLifecycleOwner, ShareSyncDateObserver(this))
        viewModel.removedFromCommunity.observe(viewLifecycleOwner, ShareRemovedCourseObserver(this))
        viewModel.courseSaved.observe(viewLifecycleOwner, ShareInCommunitySaveObserver(this))
        viewModel.communityStateError.observe(viewLifecycleOwner, ShareInCommunityErrorObserver(this))

        // With a lifecycle owner set, LiveData expressions in the layout keep the views up to
        // date.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Shows the loaded sharing state: a course with a sync date is shared.
     */
    fun update() {
        // Read once so the switch and the text cannot disagree.
        val syncDate = viewModel.syncDate
        // 0L means the course has never been synced. For example, 0 leaves the switch off and
        // shows the not-synched text. Any other value turns the switch on and shows that date
        // formatted.
        binding.shareSw.isChecked = syncDate != 0L
        binding.syncTv.text = if (syncDate != 0L) {
            getString(R.string.last_sync_at, syncDate.formatDateToDmyHms())
        } else {
            getString(R.string.not_synched_yet)
        }
    }
}
