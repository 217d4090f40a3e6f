package com.elbelix.apps.agility3d.onboarding

import android.app.Activity
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.launchApp
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.settle
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens, as the system would, the next activity the app started (Robolectric keeps one queue); fails if it is another one. */
fun <T : Activity> openStarted(from: Activity, type: Class<T>): ActivityController<T> {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent?.component?.className)
    return Robolectric.buildActivity(type, intent).setup().also { settle() }
}

/** The app's start: the home screen and the onboarding that the first run opens over it. */
fun firstRunOnboarding(): Pair<CoursesActivity, ActivityController<OnboardingActivity>> {
    val home = launchApp().get()
    return home to openStarted(home, OnboardingActivity::class.java)
}
