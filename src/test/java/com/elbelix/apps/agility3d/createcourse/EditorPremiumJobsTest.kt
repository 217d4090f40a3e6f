/*
 * Exercises the editor's simulate tab, which is premium. A free user is refused while the course
 * has no obstacles and is sent to the onboarding's explore slide once it has one. Under
 * Premium().use, premiumHome waits for the gate to report PREMIUM. Those tests store a course
 * before the app starts and open it from its details. They then drive the bottom bar by index
 * (obstacles, paths, simulate, stop, pause) and read the toolbar title, the menu items and the FAB
 * icon. settle(300) after each click lets the screen change finish, and settledShown idles the
 * main looper before it reads the FAB.
 */
@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)

package com.elbelix.apps.agility3d.createcourse

import com.elbelix.apps.agility3d.Premium
import android.view.View
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.clickText
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SegmentDetailsFragment
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity
import com.elbelix.apps.agility3d.createcourse.ui.fragments.AddObstacleFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CourseEditFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CourseNewFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.SegmentSimulationFragment
import com.elbelix.apps.agility3d.latestDialogMessage
import com.elbelix.apps.agility3d.onWorker
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.openDetails
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData
import com.elbelix.apps.agility3d.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Simulation is premium: the gate for a free user, then the jobs behind it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class EditorPremiumJobsTest {
    /**
     * resetEditorState clears the database singletons and the process-wide LocalBroadcastManager
     * instance, sets the gate to FREE and signs out, so every test starts as a free user with no
     * receivers left from earlier editors.
     */
    @Before
    fun setUp() = resetEditorState()

    /**
     * Shortens editor.binding.toolbar in the assertions below.
     */
    private val CreateCourseActivity.toolbar get() = binding.toolbar

    @Test
    fun simulatingNeedsACourseThatCanRunThenAPurchase() {
        // A new course has no obstacles yet, so the first simulate tap must fail on the course,
        // not on the purchase.
        val editor = newCourseEditor()
        val course = editor.screen<CourseNewFragment>()
        // Index 2 is simulate; the cannot-simulate alert appears and the title staying "Obstacles"
        // shows the tab did not switch.
        course.bottomBar()[2].performClick()
        settle(300)
        assertEquals(app.getString(R.string.alert_cannot_simulate), latestDialogMessage())
        assertEquals("Obstacles", editor.toolbar.title)

        // Back on the obstacles tab, the FAB opens AddObstacleFragment, and tapping "Jump" gives
        // the course one obstacle.
        course.bottomBar()[0].performClick()
        course.fab().tap()
        editor.screen<AddObstacleFragment>().requireView().clickText("Jump")
        settle(300)
        // Now the course check passes, so the free user meets the premium gate instead.
        course.bottomBar()[2].performClick()
        settle(300)

        // startedActivity drains every intent started so far and keeps the last onboarding one;
        // the !! fails the test if the gate started none.
        val onboarding = startedActivity(OnboardingActivity::class.java)!!
        // The -1 default makes a missing slide_index extra fail instead of matching slide 0.
        assertEquals(OnboardingActivity.OnboardingSlideIndex.EXPLORE.ordinal, onboarding.getIntExtra("slide_index", -1))
        // Even after the gate, the editor stays on the obstacles tab.
        assertEquals("Obstacles", editor.toolbar.title)
    }

    @Test
    fun e3_theBottomBarSwitchesBetweenObstaclesPathsAndSimulate() = Premium().use {
        // Stored before the app starts, so the home's list and details already hold it.
        storedCourse("E3 course", "Jump", "Wall")
        // Waits for the details to load courseData, opens the FAB menu, taps the mini FAB in
        // load_container, then builds the editor from the started intent.
        val editor = premiumHome().openFromDetails("E3 course", R.id.load_container)
        val edit = editor.screen<CourseEditFragment>()
        val bar = edit.bottomBar()

        bar[1].performClick()
        settle(300)
        assertEquals("Paths", editor.toolbar.title)
        // take(3) checks only the three tab icons, leaving out stop and pause.
        assertEquals(listOf(R.mipmap.course_idle, R.mipmap.path, R.mipmap.dog_selected), bar.take(3).map { it.iconRes() })
        assertFalse(edit.fab().settledShown())

        bar[2].performClick()
        settle(300)
        assertEquals("Simulate", editor.toolbar.title)
        // On simulate, the camera toggle is the only visible menu item.
        assertEquals(listOf("Switch camera"), editor.toolbar.shownItems())
        assertTrue(edit.fab().settledShown())
        assertEquals(R.drawable.ic_baseline_play_arrow_24px, edit.fab().iconRes())

        bar[0].performClick()
        settle(300)
        assertEquals("Obstacles", editor.toolbar.title)
        // Returning to obstacles swaps the FAB back from play to add.
        assertEquals(R.drawable.ic_baseline_add_24px, edit.fab().iconRes())
    }

    @Test
    fun e9_theCourseIsSimulatedPausedResumedStoppedAndFilmedFromTheDog() = Premium().use {
        storedCourse("E9 course", "Jump", "Wall")
        val editor = premiumHome().openFromDetails("E9 course", R.id.load_container)
        val edit = editor.screen<CourseEditFragment>()
        val bar = edit.bottomBar()
        bar[2].performClick()
        settle(300)
        // Before any run the camera toggle is disabled.
        val camera = editor.toolbar.menu.findItem(R.id.action_toggle_camera)
        assertFalse(camera.isEnabled)

        // Until the looper runs, the scene has not reached the path's end.
        edit.fab().performClick()
        // While running, the three tabs hide and only stop (3) and pause (4) show.
        assertEquals(listOf(false, false, false, true, true), bar.map { it.visibility == View.VISIBLE })
        // Pause toggles between the gray play icon and the pause icon on each tap.
        bar[4].performClick()
        assertEquals(R.drawable.ic_baseline_play_arrow_24px_gray, bar[4].iconRes())
        bar[4].performClick()
        assertEquals(R.drawable.ic_baseline_pause_24px, bar[4].iconRes())
        editor.toolbar.menu.performIdentifierAction(R.id.action_toggle_camera, 0)
        // A menu item's icon is not an ImageView, so shadowIcon reads the resource the drawable
        // was created from.
        assertEquals(R.mipmap.icon_2d, shadowIcon(editor.toolbar.menu.findItem(R.id.action_toggle_camera).icon!!))
        // Stop brings the tabs back and the FAB shows again for the next run.
        bar[3].performClick()
        assertEquals(listOf(true, true, true, false, false), bar.map { it.visibility == View.VISIBLE })
        assertTrue(edit.fab().settledShown())

        edit.fab().performClick()
        // This time settle() lets the looper run, so the run reaches the path's end by itself.
        settle()

        // The end of a run restores the tabs just as stop does, and the title stays "Simulate".
        assertEquals(listOf(true, true, true, false, false), bar.map { it.visibility == View.VISIBLE })
        assertEquals("Simulate", editor.toolbar.title)
    }

    @Test
    fun e10_aSegmentIsSimulatedFromItsDetails() = Premium().use {
        val course = storedCourse("E10 course", "Jump", "Wall", "AFrame")
        // SegmentData(0, 1, 2, id) has id 0, so saving inserts it, covering obstacles 1 to 2 of
        // the three; onWorker keeps the database call off the main thread.
        onWorker { RepositoryFactory.buildRepository(app).saveSegment(SegmentData(0, 1, 2, course.id)) }
        val home = premiumHome()
        home.openDetails("E10 course").requireView().clickText("3")
        settle(300)
        val segment = home.screen<SegmentDetailsFragment>()
        // The mini FAB in load_container on the segment's details starts the segment simulation.
        segment.miniFab(segment.fabController.binding.fab, R.id.load_container)

        val simulation = home.openEditor().get()
        val screen = simulation.screen<SegmentSimulationFragment>()
        assertEquals("Simulate", simulation.toolbar.title)
        screen.fab().performClick()
        // Tapping play enables the camera toggle for the length of the run.
        assertTrue(simulation.toolbar.menu.findItem(R.id.action_toggle_camera).isEnabled)
        settle()

        assertTrue(screen.fab().settledShown())
        // Once the run has ended, the FAB is back and the camera toggle is disabled again.
        assertFalse(simulation.toolbar.menu.findItem(R.id.action_toggle_camera).isEnabled)
    }

    /**
     * Used for menu item icons, where ImageView.iconRes does not apply.
     */
    private fun shadowIcon(d: android.graphics.drawable.Drawable) = org.robolectric.Shadows.shadowOf(d).createdFromResId
}
