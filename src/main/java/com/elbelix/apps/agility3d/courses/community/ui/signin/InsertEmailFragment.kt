/*
 * Shows the screen where the user enters an email address to sign in to the community area.
 * onCreateView inflates the layout, creates a fragment-scoped InsertEmailViewModel and fetches the
 * activity-scoped CoursesModuleViewModel. It then sets the toolbar target and title, and attaches
 * observers to the shared back arrow and to four LiveData streams of the view model. Finally it
 * loads two asset images and binds the view model to the layout. InsertEmailFragmentDirections
 * builds the action to the email-sent screen, which carries the address along.
 */
package com.elbelix.apps.agility3d.courses.community.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.signin.observers.InsertEmailBackPressObserver
import app.signin.observers.InsertEmailCheckObserver
import app.signin.observers.InsertEmailContinueObserver
import app.signin.observers.InsertEmailLoaderObserver
import app.signin.observers.InsertEmailSendObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.common.utils.ImageProcessor
import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.InsertEmailViewModel
import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.factories.InsertEmailViewModelFactory
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetCommunityFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.courses.home.viewmodels.factories.CoursesModuleViewModelFactory
import com.elbelix.apps.agility3d.databinding.FragmentInsertEmailBinding

class InsertEmailFragment : Fragment() {
    lateinit var viewModel: InsertEmailViewModel
    lateinit var moduleViewModel: CoursesModuleViewModel
    /**
     * Delegated holder for the binding; it is valid only after onCreateView assigns it.
     */
    var binding by AutoClearedValue<FragmentInsertEmailBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot set to false, because the returned root is attached by the
        // fragment machinery.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insert_email, container, false)
        val application = activity!!.application
        viewModel = ViewModelProviders.of(
            this,
            InsertEmailViewModelFactory(application)
        )[InsertEmailViewModel::class.java]
        // Activity scope shares this instance, together with its toolbar and back-arrow state,
        // with the other screens of the activity.
        moduleViewModel = ViewModelProviders.of(
            activity!!,
            CoursesModuleViewModelFactory(application)
        )[CoursesModuleViewModel::class.java]
        // Tells the shared model which screen and tab now own the toolbar, using a title from
        // string resources.
        moduleViewModel.changeToolbarContent(
            TargetCommunityFragment.INSERT_EMAIL_FRAGMENT,
            getString(R.string.insert_email),
            TargetTab.COMMUNITY_TAB
        )
        moduleViewModel.backArrowPressed.observe(viewLifecycleOwner, InsertEmailBackPressObserver(this))
        // Images are looked up by bare name under the signin asset folder, the same folder the
        // email-sent screen uses.
        val imageProcessor = ImageProcessor("file:///android_asset/signin/", "")
        imageProcessor.injectImageWithCircularTransform(
            binding.cloudBackgroundIv,
            "community_sky_bg",
            context!!
        )
        imageProcessor.injectImage(
            binding.envelope,
            "envelope",
            context!!
        )
        // All four observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and attached fresh on the next onCreateView without piling up.
        viewModel.continueButtonPress.observe(viewLifecycleOwner, InsertEmailContinueObserver(this))
        viewModel.emailIsCorrect.observe(viewLifecycleOwner, InsertEmailCheckObserver(this))
        viewModel.emailIsSent.observe(viewLifecycleOwner, InsertEmailSendObserver(this))
        viewModel.showLoader.observe(viewLifecycleOwner, InsertEmailLoaderObserver(this))
        // Set after the observers are attached; lifecycleOwner below lets the layout react to
        // LiveData changes.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object
}
