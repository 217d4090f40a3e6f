/*
 * Shows one onboarding slide. onCreate reads the slide and an index from the fragment arguments,
 * then onCreateView inflates the layout, gets a view model for this page built from the slide, and
 * gets a second view model scoped to the activity, which every page in that activity shares. When
 * the argument index equals the slide's own index, the page pushes its title to the shared view
 * model straight away. updateTitle does the same push on demand and needs onCreateView to have run
 * first.
 */
package com.elbelix.apps.agility3d.onboarding.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.AutoClearedValue
import com.elbelix.apps.agility3d.common.utils.ImageProcessor
import com.elbelix.apps.agility3d.databinding.FragmentOnboardingPageBinding
import com.elbelix.apps.agility3d.onboarding.SlideData
import com.elbelix.apps.agility3d.onboarding.viewmodels.OnboardingModuleViewModel
import com.elbelix.apps.agility3d.onboarding.viewmodels.OnboardingPageViewModel
import com.elbelix.apps.agility3d.onboarding.viewmodels.factories.OnboardingModuleViewModelFactory
import com.elbelix.apps.agility3d.onboarding.viewmodels.factories.OnboardingPageViewModelFactory

class OnboardingPageFragment() : Fragment() {
    /**
     * Assigned in onCreateView before anything below reads it.
     */
    private var binding by AutoClearedValue<FragmentOnboardingPageBinding>()
    /**
     * Read from the arguments in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var slideData: SlideData
    private lateinit var viewModel: OnboardingPageViewModel
    private lateinit var moduleViewModel: OnboardingModuleViewModel
    /**
     * Stays 0 until onCreate overwrites it, and getInt also yields 0 when the "slideIndex" key is
     * absent.
     */
    var slideIndex = 0
    private val imageProcessor: ImageProcessor = ImageProcessor("file:///android_asset/onboarding/", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and the cast throws if "slideData" is
        // missing or holds another type.
        slideData = requireArguments().getSerializable("slideData") as SlideData
        slideIndex = requireArguments().getInt("slideIndex")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_onboarding_page, container, false)
        val app = requireActivity().application
        val viewModelFactory = OnboardingPageViewModelFactory(slideData, app)
        // Scoped to this fragment, so each page has its own instance holding its own slide; the
        // factory is used only when this owner has no instance yet.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(OnboardingPageViewModel::class.java)

        val moduleViewModelFactory = OnboardingModuleViewModelFactory(app)
        // Scoped to the activity, so all page fragments in it get one shared instance and its
        // toolbar and navigation events.
        moduleViewModel = ViewModelProvider(requireActivity(), moduleViewModelFactory)
            .get(OnboardingModuleViewModel::class.java)

        // For example, an argument index of 2 and a slide whose slideIndex is 2 set the title
        // here; with 1 and 2 nothing happens here.
        if (slideIndex == slideData.slideIndex)
            updateTitle()

        imageProcessor.injectImage(binding.slideIv, slideData.imageName, requireContext())
        binding.viewModel = viewModel
        // Bound LiveData then follows the view's lifecycle rather than the fragment's, which can
        // outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has set
     * moduleViewModel.
     */
    fun updateTitle() {
        moduleViewModel.changeToolbarContent(slideData.title)
    }
}
