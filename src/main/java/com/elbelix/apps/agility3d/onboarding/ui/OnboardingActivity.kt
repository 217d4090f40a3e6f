package com.elbelix.apps.agility3d.onboarding.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.onboarding.listeners.BackClickListener
import app.onboarding.listeners.PurchaseScreenObserver
import app.onboarding.listeners.TermsObserver
import app.onboarding.listeners.ToolbarObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.databinding.ActivityOnboardingBinding
import com.elbelix.apps.agility3d.onboarding.viewmodels.OnboardingModuleViewModel
import com.elbelix.apps.agility3d.onboarding.viewmodels.factories.OnboardingModuleViewModelFactory
import com.elbelix.apps.agility3d.onboarding.viewpager.OnboardingAdapter

/**
 * Onboarding slides. The Int extra "slide_index" is the page to open first; without it the first
 * slide opens.
 */
class OnboardingActivity : AppCompatActivity() {

    /**
     * One entry per slide, in pager order: the ordinal is the page index.
     */
    enum class OnboardingSlideIndex {
        WELCOME, DESIGN, OBSTACLES, PATHS, EXPLORE, MANAGE, BREAK, NOTES, COMMUNITY, SHARE, SYNC,
        UNLIMITED, SUBSCRIBE
    }

    lateinit var binding: ActivityOnboardingBinding
    lateinit var viewModel: OnboardingModuleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        // Scoped to the activity, so the pages share this instance.
        viewModel = ViewModelProvider(this, OnboardingModuleViewModelFactory(application))
            .get(OnboardingModuleViewModel::class.java)

        binding.toolbar.navigationIcon =
            AppCompatResources.getDrawable(binding.toolbar.context, R.drawable.ic_baseline_arrow_back_24px)
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this))

        val slideIndex = intent.getIntExtra("slide_index", OnboardingSlideIndex.WELCOME.ordinal)
        val adapter = OnboardingAdapter(this, supportFragmentManager)
        // Must come before the pages are built: the page with this index sets the first title.
        adapter.setupSlideIndex(slideIndex)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = slideIndex
        // Later pages take the toolbar title when they are swiped to.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.changeToolbarContent(adapter.titles[position])
            }
        })

        viewModel.toolbarContentShouldChange.observe(this, ToolbarObserver(this))
        viewModel.navigateToTermsAndConditions.observe(this, TermsObserver(this))
        viewModel.navigateToPurchaseScreen.observe(this, PurchaseScreenObserver(this))

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }
}
