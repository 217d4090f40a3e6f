/*
 * Shows the confirmation screen after a sign-in email is sent, using the address passed in through
 * navigation arguments. onCreateView inflates the layout, builds a fragment-scoped
 * EmailSentViewModel from that address and fetches the activity-scoped CoursesModuleViewModel
 * shared with other screens. It then sets the toolbar and connects the shared back arrow and the
 * view model's open-email event to observers. Finally it loads two asset images and binds the view
 * model to the layout.
 */
package com.elbelix.apps.agility3d.courses.community.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import app.signin.observers.EmailSentBackPressObserver
import app.signin.observers.EmailSentOpenEmailObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.common.utils.ImageProcessor
import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.EmailSentViewModel
import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.factories.EmailSentViewModelFactory
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetCommunityFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentEmailSentBinding

class EmailSentFragment : Fragment() {
    lateinit var viewModel: EmailSentViewModel
    lateinit var moduleViewModel: CoursesModuleViewModel
    /**
     * Delegated holder for the binding; it must not be read before onCreateView assigns it.
     */
    var binding by AutoClearedValue<FragmentEmailSentBinding>()
    /**
     * Parsed lazily from the fragment arguments; EmailSentFragmentArgs throws if email is absent
     * or null.
     */
    private val args: EmailSentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_sent, container, false)
        // activity!! here, and context!! further down, throw if the fragment is not attached when
        // its view is created.
        val application = activity!!.application
        viewModel = ViewModelProviders.of(
            this,
            EmailSentViewModelFactory(application, args.email)
        )[EmailSentViewModel::class.java]
        // Scoped to the activity, so every fragment that uses this factory gets the same instance
        // and the same backArrowPressed stream.
        moduleViewModel = ViewModelProviders.of(
            activity!!,
            CoursesModuleViewModelFactory(application)
        )[CoursesModuleViewModel::class.java]
        moduleViewModel.changeToolbarContent(
            TargetCommunityFragment.EMAIL_SENT_FRAGMENT,
            getString(R.string.email_sent),
            TargetTab.COMMUNITY_TAB
        )
        // Observing with the view lifecycle stops delivery once this view is destroyed, so the
        // observer never acts on a dead binding.
        moduleViewModel.backArrowPressed.observe(viewLifecycleOwner, EmailSentBackPressObserver(this))
        // Images are looked up by bare name under the signin asset folder.
        val imageProcessor = ImageProcessor("file:///android_asset/signin/", "")
        imageProcessor.injectImageWithCircularTransform(
            binding.cloudBackgroundIv,
            "community_sky_bg",
            context!!
        )
        imageProcessor.injectImage(
            binding.paperPlane,
            "paperplane",
            context!!
        )
        viewModel.openEmailAppPress.observe(viewLifecycleOwner, EmailSentOpenEmailObserver(this))
        binding.viewModel = viewModel
        // Needed so that LiveData used in layout expressions updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object
}
