/*
 * Runs the course editor's jobs end to end under Robolectric. Each test starts at home, opens
 * CreateCourseActivity from the course list or a course's details, and acts through the toolbar,
 * the FAB and the bottom bar. Scene events come from engine calls such as androidSelectedObstacle
 * and androidAddNumber. Results are checked in toolbar titles and shown menu items, on-screen
 * text, and the course read back from the local store. Main-looper time is advanced with idleFor
 * to reach autosave, and RecordingPrintManager captures print jobs. setUp resets editor state
 * before each test, so every test stores its own course first.
 */
@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)

package com.elbelix.apps.agility3d.createcourse

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.graphics.BitmapFactory
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import androidx.core.content.FileProvider
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.clickText
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragment
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity
import com.elbelix.apps.agility3d.createcourse.ui.fragments.AddObstacleFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CourseEditFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CourseNewFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CoursePreviewFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.DeleteObstacleNumbersFragment
import com.elbelix.apps.agility3d.latestDialogMessage
import com.elbelix.apps.agility3d.localCourse
import com.elbelix.apps.agility3d.localCourses
import com.elbelix.apps.agility3d.screenText
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.time.Duration

/** The editor's jobs a free user has, each from the app's start through the engine stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class EditorJobsTest {
    @Before
    fun setUp() = resetEditorState()

    /**
     * Shortcut to the editor's toolbar, where titles, shown menu items and the back arrow are
     * checked.
     */
    private val CreateCourseActivity.toolbar get() = binding.toolbar

    @Test
    fun e1_aCourseCreatedInTheEditorIsSavedOnBackAndListedAtHome() {
        val home = home()
        // The course list's FAB starts a new course; openEditor gives the editor activity it
        // launched.
        home.screen<SelectCourseFragment>().binding.fab.performClick()
        val editor = home.openEditor().get()
        assertEquals("Obstacles", editor.toolbar.title)
        // The FAB opens the obstacle list, and clicking Jump adds one obstacle.
        editor.screen<CourseNewFragment>().fab().tap()
        editor.screen<AddObstacleFragment>().requireView().clickText("Jump")
        settle(300)
        // Past one autosave pass: still open, the course stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        settle()
        assertFalse(editor.isFinishing)
        // single also fails if autosave stored the new course twice under its default name.
        assertEquals(listOf("Jump"), localCourses().single { it.name == "New course" }.obstacleKeys())

        // Toolbar back stores the course again and finishes; the home list must then show it.
        editor.toolbar.clickBack()

        waitFor { editor.isFinishing }
        assertEquals(listOf("Jump"), localCourses().single { it.name == "New course" }.obstacleKeys())
        assertTrue("New course" in screenText(home.screen<SelectCourseFragment>().requireView()))
    }

    @Test
    fun e2_anEditedCourseIsAutosavedEveryFiveSeconds() {
        val course = storedCourse("E2 course", "Jump", "Wall")
        val editor = home().openFromDetails("E2 course", R.id.load_container)
        editor.screen<CourseEditFragment>()
        // Marks obstacle 2, Wall, as selected, which brings up the delete action.
        engine.androidSelectedObstacle(arrayOf(2), arrayOf(), "Wall")
        settle(300)
        editor.toolbar.pick(R.id.action_delete_obstacle)
        // Deleting changes only the editor's copy at first: the store still has both obstacles.
        assertEquals(listOf("Jump", "Wall"), localCourse(course.id)!!.obstacleKeys())

        // Five seconds of looper time is one autosave interval, after which the store holds only
        // Jump while the editor stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        settle()

        assertEquals(listOf("Jump"), localCourse(course.id)!!.obstacleKeys())
        assertFalse(editor.isFinishing)
    }

    @Test
    fun e4_anObstacleTappedInTheListIsAddedAndStoredOnReturn() {
        val course = storedCourse("E4 course", "Jump")
        val editor = home().openFromDetails("E4 course", R.id.load_container)
        val edit = editor.screen<CourseEditFragment>()

        // The FAB opens the add list, retitles the toolbar and hides itself; clicking Wall closes
        // the list and restores the title and FAB. Wall is stored after Jump with no time
        // advanced, so this save does not wait for autosave.
        edit.fab().tap()
        assertEquals("Add obstacle", editor.toolbar.title)
        assertFalse(edit.fab().settledShown())
        editor.screen<AddObstacleFragment>().requireView().clickText("Wall")
        settle()

        assertEquals("Obstacles", editor.toolbar.title)
        assertTrue(editor.supportFragmentManager.fragments.none { it is AddObstacleFragment })
        assertTrue(edit.fab().settledShown())
        assertEquals(listOf("Jump", "Wall"), localCourse(course.id)!!.obstacleKeys())
    }

    @Test
    fun e5_theSceneSuggestsTheNextPathNumberOnThePathsTab() {
        storedCourse("E5 course", "Jump", "Wall")
        val editor = home().openFromDetails("E5 course", R.id.load_container)
        val edit = editor.screen<CourseEditFragment>()
        // Item 1 of the bottom bar is the Paths tab, as the title check below shows.
        edit.bottomBar()[1].performClick()
        settle(300)

        // The engine reports 3 as the next path number, which the Paths tab shows as text.
        engine.androidAddNumber(3)
        settle(300)

        assertEquals("Paths", editor.toolbar.title)
        assertTrue("Next number: 3" in screenText(edit.requireView()))
    }

    @Test
    fun numbersShowOnlyOnThePathsTabAndARefusedNumberAlerts() {
        storedCourse("Numbers course", "Jump", "Wall")
        val editor = home().openFromDetails("Numbers course", R.id.load_container)
        val edit = editor.screen<CourseEditFragment>()
        // The same report on the default Obstacles tab shows no next-number text.
        engine.androidAddNumber(2)
        settle(300)
        assertFalse(screenText(edit.requireView()).any { it.startsWith("Next number") })

        // A refused number raises alert_cannot_add_number.
        engine.androidBlockedAddingSameObstacleOnPath()
        settle(300)

        assertEquals(app.getString(R.string.alert_cannot_add_number), latestDialogMessage())
    }

    @Test
    fun e6_aSelectedObstacleIsActedOnFromTheToolbar() {
        val course = storedCourse("E6 course", "Jump", "Tunnel3m")
        val editor = home().openFromDetails("E6 course", R.id.load_container)
        val edit = editor.screen<CourseEditFragment>()
        // Reads which drawable resource the less/more icon was created from.
        val lessMore = { shadowOf(editor.toolbar.menu.findItem(R.id.action_less_more).icon).createdFromResId }
        // Each press swaps the icon: first to unfold more, then back to unfold less.
        editor.toolbar.pick(R.id.action_less_more)
        assertEquals(R.drawable.ic_baseline_unfold_more_24px, lessMore())
        editor.toolbar.pick(R.id.action_less_more)
        assertEquals(R.drawable.ic_baseline_unfold_less_24px, lessMore())

        // Selecting a tunnel adds both the delete and the edit-tunnel actions.
        engine.androidSelectedObstacle(arrayOf(2), arrayOf(), "Tunnel3m")
        settle(300)
        assertEquals(listOf("Delete obstacle", "Edit tunnel"), editor.toolbar.shownItems())
        // Tunnel editing shows only Done and hides the FAB until Done is picked.
        editor.toolbar.pick(R.id.action_edit_tunnel)
        assertEquals(listOf("Done"), editor.toolbar.shownItems())
        assertFalse(edit.fab().settledShown())
        editor.toolbar.pick(R.id.action_edit_tunnel_done)
        assertEquals(listOf("Delete obstacle", "Edit tunnel"), editor.toolbar.shownItems())
        assertTrue(edit.fab().settledShown())
        // After the delete no obstacle is selected, so only the distance toggle remains.
        editor.toolbar.pick(R.id.action_delete_obstacle)
        assertEquals(listOf("Fewer or more distances"), editor.toolbar.shownItems())

        // Back stores the deletion before the editor finishes.
        editor.toolbar.clickBack()
        waitFor { editor.isFinishing }
        assertEquals(listOf("Jump"), localCourse(course.id)!!.obstacleKeys())
    }

    @Test
    fun e7_backClosesTheAddListFirstAndSavesTheCourseBeforeLeaving() {
        val course = storedCourse("E7 course", "Jump", "Wall")
        val editor = home().openFromDetails("E7 course", R.id.load_container)
        editor.screen<CourseEditFragment>().fab().tap()

        // The first back only closes the add list: the title returns to Obstacles and the activity
        // stays open.
        editor.onBackPressed()
        settle()
        assertEquals("Obstacles", editor.toolbar.title)
        assertTrue(editor.supportFragmentManager.fragments.none { it is AddObstacleFragment })
        assertFalse(editor.isFinishing)

        engine.androidSelectedObstacle(arrayOf(2), arrayOf(), "Wall")
        settle(300)
        editor.toolbar.pick(R.id.action_delete_obstacle)
        // The second back, with no list open, stores the deletion and finishes.
        editor.onBackPressed()

        waitFor { editor.isFinishing }
        assertEquals(listOf("Jump"), localCourse(course.id)!!.obstacleKeys())
    }

    @Test
    fun e8_checkedNumbersOfAnObstacleAreDeletedAndBackSavesAndReturnsToThePaths() {
        storedCourse("E8 course", "Jump", "Wall")
        val editor = home().openFromDetails("E8 course", R.id.load_container)
        editor.screen<CourseEditFragment>().bottomBar()[1].performClick()
        settle(300)
        // Selects obstacle 1, Wall, on the Paths tab with number 4.
        engine.androidSelectedObstacle(arrayOf(1), arrayOf(4), "Wall")
        settle(300)
        editor.toolbar.pick(R.id.action_edit_numbers)
        // The numbers screen lists the obstacle's numbers under a Numbers heading, and its delete
        // action stays disabled until a number is checked.
        val numbers = editor.screen<DeleteObstacleNumbersFragment>()
        assertEquals("Wall", editor.toolbar.title)
        assertEquals(listOf("Numbers", "2", "5"), screenText(numbers.requireView()))
        assertFalse(editor.toolbar.menu.findItem(R.id.action_delete_numbers).isEnabled)

        // Checking 2 enables the delete, which removes it from the list.
        numbers.requireView().clickText("2")
        settle(300)
        editor.toolbar.pick(R.id.action_delete_numbers)
        assertEquals(listOf("Numbers", "5"), screenText(numbers.requireView()))

        // Back from the numbers screen returns to the Paths tab without leaving the editor.
        editor.toolbar.clickBack()
        settle()
        assertEquals("Paths", editor.toolbar.title)
        assertTrue(editor.supportFragmentManager.fragments.none { it is DeleteObstacleNumbersFragment })
        assertFalse(editor.isFinishing)
    }

    @Test
    fun e11_aPreviewKeepsItsColourChoiceAcrossRestarts() {
        storedCourse("E11 course", "Jump")
        val home = home()
        val preview = home.openFromDetails("E11 course", R.id.preview_container)
        assertEquals("Preview", preview.toolbar.title)
        assertEquals(listOf("Fewer or more distances", "Share image", "Print image"), preview.toolbar.shownItems())
        val colourSwitch = preview.screen<CoursePreviewFragment>().binding().colorSwitch
        // The switch is flipped from whatever state it starts in, so the test holds for either
        // default.
        val chosen = !colourSwitch.isChecked
        colourSwitch.performClick()
        preview.toolbar.clickBack()
        waitFor { preview.isFinishing }

        // Reopens the preview from the details screen; the new activity must restore the flipped
        // choice.
        home.screen<CourseDetailsFragment>().miniFab(R.id.preview_container)
        val again = home.openEditor().get()

        assertEquals(chosen, again.screen<CoursePreviewFragment>().binding().colorSwitch.isChecked)
    }

    @Test
    @Config(shadows = [RecordingPrintManager::class])
    fun e12_anImageOfThePreviewIsSharedOrPrinted() {
        storedCourse("E12 course", "Jump")
        val preview = home().openFromDetails("E12 course", R.id.preview_container)
        // FileProvider caches its paths statically from the first app of the JVM: forget them.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

        // Sharing starts a chooser wrapping an ACTION_SEND of a PNG whose URI comes from the app's
        // FileProvider.
        preview.toolbar.pick(R.id.action_share_image)

        val chooser = waitForStarted(Intent.ACTION_CHOOSER)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/png"), listOf(send.action, send.type))
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.elbelix.apps.agility3d.fileprovider", shared.authority)
        // The image is read back from cacheDir/images under the URI's last path segment, proving
        // the file was written and decodes.
        val image = BitmapFactory.decodeFile(File(app.cacheDir, "images/${shared.lastPathSegment}").path)
        assertNotNull(image)
        // No error dialog appeared, and the progress view is hidden again after the share.
        assertNull(latestDialogMessage())
        assertEquals(View.GONE, preview.binding.progressView.visibility)

        // jobs is a companion list kept across tests, so it is cleared before printing.
        RecordingPrintManager.jobs.clear()
        preview.toolbar.pick(R.id.action_print_image)
        waitFor { RecordingPrintManager.jobs.isNotEmpty() }

        assertEquals(listOf("Print course"), RecordingPrintManager.jobs)
        assertEquals(View.GONE, preview.binding.progressView.visibility)
    }

    /**
     * Polls the app's started activities and keeps the first with this action; each poll takes one
     * intent off the queue, so any started earlier are dropped.
     */
    private fun waitForStarted(action: String): Intent {
        var found: Intent? = null
        waitFor { found = shadowOf(app).nextStartedActivity?.takeIf { it.action == action }; found != null }
        return found!!
    }
}

/** The system's print service, which Robolectric lacks: keeps the names of the jobs sent to it. */
@Implements(PrintManager::class)
class RecordingPrintManager {
    /**
     * Under this shadow, print only records the job's name and returns no PrintJob, so nothing is
     * laid out or printed.
     */
    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        jobs += printJobName
        return null
    }

    companion object {
        /**
         * One list for the whole test run; a test must clear it before checking.
         */
        val jobs = mutableListOf<String>()
    }
}
