/*
 * Checks the app's first screen under Robolectric. After a launch with the database singletons
 * reset, the home activity must show the demo course on the pager's first page and have started
 * the onboarding activity over itself.
 */
package com.elbelix.apps.agility3d

import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() = resetDatabaseSingletons()

    @Test
    fun startsOnTheHomeTabListingTheDemoCourseWithOnboardingOverIt() {
        val activity = launchApp().get()

        assertEquals("Home", activity.binding.toolbar.title)
        assertEquals(0, activity.binding.viewPager.currentItem)
        assertTrue(screenText(activity.binding.viewPager.getChildAt(0)).any { "Demo" in it })
        // nextStartedActivity returns the earliest intent still queued, so onboarding must be the
        // first activity the home screen started.
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
