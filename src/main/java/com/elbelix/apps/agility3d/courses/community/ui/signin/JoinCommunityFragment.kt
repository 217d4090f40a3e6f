/*
 * Builds the screen that invites the user to join the community. It inflates the data-bound
 * layout, gets a fragment-scoped JoinCommunityViewModel and the activity-scoped
 * CoursesModuleViewModel, and sets the shared toolbar for the community tab. It then loads two
 * asset images and passes back-arrow and join-button events to observer objects that receive this
 * fragment.
 */
package com.elbelix.apps.agility3d.courses.community.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil.inflate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.signin.observers.JoinCommunityBackPressObserver
import app.signin.observers.JoinCommunityNavObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.common.utils.ImageProcessor
import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.JoinCommunityViewModel
import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.factories.JoinCommunityViewModelFactory
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetCommunityFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentJoinCommunityBinding

class JoinCommunityFragment : Fragment() {

    /**
     * Read through AutoClearedValue, so it is assigned first in onCreateView, before the image
     * loads and bindings below read it.
     */
    private var binding by AutoClearedValue<FragmentJoinCommunityBinding>()
    /**
     * Created once per fragment with the signin asset folder path; both images in onCreateView are
     * loaded through it.
     */
    private val imageProcessor = ImageProcessor("file:///android_asset/signin/", "")
    lateinit var viewModel : JoinCommunityViewModel
    lateinit var moduleViewModel: CoursesModuleViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflate(inflater,
            R.layout.fragment_join_community, container, false)
        // Scoped to this fragment; run only lends the activity's application to the factory, and
        // activity!! throws when the fragment is detached.
        viewModel = activity!!.run {
            ViewModelProviders.of(this@JoinCommunityFragment,JoinCommunityViewModelFactory(application)).get(JoinCommunityViewModel::class.java)
        }
        // Scoped to the activity, so this instance is shared with the activity's other fragments;
        // the toolbar and back-arrow event go through it.
        moduleViewModel = activity!!.run {
            ViewModelProviders.of(activity!!, CoursesModuleViewModelFactory(application))
                .get(CoursesModuleViewModel::class.java)
        }
        moduleViewModel.changeToolbarContent(
            TargetCommunityFragment.JOIN_FRAGMENT,
            getString(R.string.join),
            TargetTab.COMMUNITY_TAB
        )
        // viewLifecycleOwner drops this observer when the view is destroyed, so a recreated view
        // does not stack observers.
        moduleViewModel.backArrowPressed.observe(viewLifecycleOwner,JoinCommunityBackPressObserver(this))
        imageProcessor.injectImageWithCircularTransform(binding.cloudBackgroundIv, "community_sky_bg", context!!)
        imageProcessor.injectImage(binding.freyjaIv, "community_freyja", context!!)

        viewModel.joinButtonPress.observe(viewLifecycleOwner,JoinCommunityNavObserver(this))
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object {

    }
}
