/*
 * Supplies the onboarding pager with thirteen pages, each a new OnboardingPageFragment. Three
 * parallel lists hold each page's title, body text and image name at the same index. getItem reads
 * all three at the pager position and packs them into a SlideData. A single slideIndex, set
 * through setupSlideIndex, is handed to every page created afterwards, so it must be set before
 * the pager asks for pages.
 */
package com.elbelix.apps.agility3d.onboarding.viewpager

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.onboarding.SlideData
import com.elbelix.apps.agility3d.onboarding.ui.fragments.OnboardingPageFragment

class OnboardingAdapter(context: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Passed unchanged to every page, unlike the page's own position, which goes into SlideData.
     * Stays 0 until setupSlideIndex is called.
     */
    private var slideIndex = 0
    /**
     * Index i of titles, contents and images describes the same page. Position 0 is the minus_1
     * slide, position 1 is slide 0, and so on up to position 12 for slide 11.
     */
    val titles = arrayListOf(
        context.getString(R.string.onboarding_title_minus_1),
        context.getString(R.string.onboarding_title_0),
        context.getString(R.string.onboarding_title_1),
        context.getString(R.string.onboarding_title_2),
        context.getString(R.string.onboarding_title_3),
        context.getString(R.string.onboarding_title_4),
        context.getString(R.string.onboarding_title_5),
        context.getString(R.string.onboarding_title_6),
        context.getString(R.string.onboarding_title_7),
        context.getString(R.string.onboarding_title_8),
        context.getString(R.string.onboarding_title_9),
        context.getString(R.string.onboarding_title_10),
        context.getString(R.string.onboarding_title_11)
    )
    val contents = arrayListOf(
        context.getString(R.string.onboarding_text_minus_1),
        context.getString(R.string.onboarding_text_0),
        context.getString(R.string.onboarding_text_1),
        context.getString(R.string.onboarding_text_2),
        context.getString(R.string.onboarding_text_3),
        context.getString(R.string.onboarding_text_4),
        context.getString(R.string.onboarding_text_5),
        context.getString(R.string.onboarding_text_6),
        context.getString(R.string.onboarding_text_7),
        context.getString(R.string.onboarding_text_8),
        context.getString(R.string.onboarding_text_9),
        context.getString(R.string.onboarding_text_10),
        context.getString(R.string.onboarding_text_11)
    )
    /**
     * Plain names rather than resource ids, handed on as SlideData.imageName.
     */
    val images = arrayListOf(
        "slide_minus_1",
        "slide0",
        "slide1",
        "slide2",
        "slide3",
        "slide4",
        "slide5",
        "slide6",
        "slide7",
        "slide8",
        "slide9",
        "slide10",
        "slide11"
    )

    /**
     * The pager calls this only when it holds no fragment for the position, so a page it restores
     * keeps the arguments it was first given, including an older slideIndex.
     */
    override fun getItem(position: Int): Fragment {
        val currentData = SlideData(
            title = titles[position],
            content = contents[position],
            imageName = images[position],
            slideIndex = position
        )
        val fragment = OnboardingPageFragment()
        // As arguments, so a page that the pager restores after a rotation keeps them.
        fragment.arguments = bundleOf("slideData" to currentData, "slideIndex" to slideIndex)
        return fragment
    }

    override fun getCount(): Int {
        // Matches the thirteen entries in each list. A count above a list's size makes getItem
        // throw IndexOutOfBoundsException, so the count and the lists must change together.
        return 13
    }

    /**
     * Affects only fragments built after the call. Pages that already exist keep the value they
     * were given.
     */
    fun setupSlideIndex(slideIndex: Int) {
        this.slideIndex = slideIndex
    }

}
