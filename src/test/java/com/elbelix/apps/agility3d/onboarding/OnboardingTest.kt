/*
 * Tests the onboarding screen. The first run opens it over the home screen, the toolbar title
 * follows the pager's page and survives recreation, and later starts open nothing. The More menu
 * and a premium gate's request open the slide they name. The terms and subscribe buttons start
 * their activities. openStarted reads the next started intent, asserts its class and builds that
 * activity, and firstRunOnboarding pairs the home screen with the onboarding controller. Database
 * singletons are reset before each test.
 */
package com.elbelix.apps.agility3d.onboarding

import android.content.Intent
import android.widget.ImageView
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.launchApp
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity.OnboardingSlideIndex
import com.elbelix.apps.agility3d.onboarding.ui.fragments.OnboardingPageFragment
import com.elbelix.apps.agility3d.resetDatabaseSingletons
import com.elbelix.apps.agility3d.screenText
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.subscription.ui.PurchaseActivity
import com.elbelix.apps.agility3d.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Before
    fun setUp() = resetDatabaseSingletons()

    /** The page the pager shows. */
    private fun OnboardingActivity.shownPage() = supportFragmentManager.fragments
        .filterIsInstance<OnboardingPageFragment>().single { it.slideData.slideIndex == binding.viewPager.currentItem }

    @Test
    fun firstRunShowsTheFirstSlideWithItsImageAndTheTitleFollowsThePage() {
        // The controller is kept, not just the activity, so the test can recreate it.
        val controller = firstRunOnboarding().second
        val onboarding = controller.get()

        assertEquals(0, onboarding.binding.viewPager.currentItem)
        assertEquals("Welcome", onboarding.binding.toolbar.title)
        assertEquals(listOf(onboarding.getString(R.string.onboarding_text_minus_1)), screenText(onboarding.shownPage().requireView()))
        // Polls until the first slide's image view has a drawable.
        waitFor { onboarding.shownPage().requireView().findViewById<ImageView>(R.id.slide_iv).drawable != null }

        // Setting the page directly must update the toolbar title to that slide's.
        onboarding.binding.viewPager.currentItem = 1
        settle(300)
        assertEquals("Design courses", onboarding.binding.toolbar.title)

        // A rotation rebuilds the pages from their saved state.
        val rotated = controller.recreate().get()
        settle(300)
        // The recreated pager comes back on page 1 with that page's text and title.
        assertEquals(1, rotated.binding.viewPager.currentItem)
        assertEquals(listOf(rotated.getString(R.string.onboarding_text_0)), screenText(rotated.shownPage().requireView()))
        assertEquals("Design courses", rotated.binding.toolbar.title)
    }

    @Test
    fun onlyTheFirstRunOpensOnboardingAndMoreOrAGateOpenTheSlideTheyName() {
        // The first launch's onboarding intent is taken off the queue; the second launch must
        // start nothing.
        shadowOf(launchApp().get()).nextStartedActivity
        val home = launchApp().get()
        assertNull(shadowOf(home).nextStartedActivity)

        shadowOf(home).clickMenuItem(R.id.action_more)
        val more = openStarted(home, OnboardingActivity::class.java).get()
        // More opens the onboarding at slide 0.
        assertEquals(0, more.binding.viewPager.currentItem)

        // What the premium gates ask for when a free user reaches them.
        home.viewModel.doNavigateToOnboarding(OnboardingSlideIndex.COMMUNITY.ordinal)
        val community = openStarted(home, OnboardingActivity::class.java).get()
        assertEquals(OnboardingSlideIndex.COMMUNITY.ordinal, community.binding.viewPager.currentItem)
        assertEquals("Join the community", community.binding.toolbar.title)
        assertEquals(listOf(community.getString(R.string.onboarding_text_7)), screenText(community.shownPage().requireView()))

        // The toolbar's single ImageButton is its navigation button; tapping it finishes the
        // onboarding.
        community.binding.toolbar.run { (0 until childCount).map { getChildAt(it) } }
            .filterIsInstance<android.widget.ImageButton>().single().performClick()
        assertTrue(community.isFinishing)
    }

    @Test
    fun theTermsButtonOpensTheTermsAddress() {
        val onboarding = firstRunOnboarding().second.get()

        onboarding.binding.termsBtn.performClick()

        val started = shadowOf(onboarding).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The terms button starts a plain ACTION_VIEW on the terms address.
        assertEquals("https://vendor.example/privacypolicy/agility3d-android-terms-and-conditions", started.dataString)
    }

    @Test
    fun theSubscribeButtonOpensThePurchaseScreen() {
        val onboarding = firstRunOnboarding().second.get()

        onboarding.binding.purchaseBtn.performClick()

        assertEquals(PurchaseActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
    }
}
