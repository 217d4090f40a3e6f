/*
 * Runs the Home tab's jobs a free user can do, each from a fresh launchApp, under Robolectric on a
 * 2000dp-high screen. Tests seed courses, notes and segments, then drive the course list, the
 * details list and the edit screens through taps, swipes, the toolbar and the back button. They
 * check the stored course through stored and the screens through awaitScreen, row and screenText.
 * Editor launches are checked on the started intent with assertEditor, and engine restarts are set
 * up through RestartUAController before a launch.
 */
package com.elbelix.apps.agility3d.courses.home

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.test.core.app.ApplicationProvider
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.awaitValue
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import com.elbelix.apps.agility3d.common.unityhelpers.RestartUAController
import com.elbelix.apps.agility3d.courses.common.data.CellType
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditNameFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditSizeFragment
import com.elbelix.apps.agility3d.databinding.FragmentCourseDetailsBindingImpl
import com.elbelix.apps.agility3d.latestDialogMessage
import com.elbelix.apps.agility3d.launchApp
import com.elbelix.apps.agility3d.onWorker
import com.elbelix.apps.agility3d.openDetails
import com.elbelix.apps.agility3d.repo
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData
import com.elbelix.apps.agility3d.screenText
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.userprofile.ui.UserProfileActivity
import com.elbelix.apps.agility3d.waitFor
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.FlowPreview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Title of the seeded demo course as the lists show it, used to find its rows by text.
 */
const val DEMO = "Agility 3D Demo"

/** Home jobs a free user can do, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@OptIn(FlowPreview::class)
class HomeJobsTest : HomeTest() {

    /**
     * Note 71 and segment 81 both belong to course "c1". Tests find and restore them by these
     * values, and h7 picks the segment row by secondId 81.
     */
    private val seededNote = NoteData(71, "Warm up", "Slow start", 5L, "c1", 0)
    private val seededSegment = SegmentData(81, 1, 2, "c1")

    @Test
    fun h1_switchesTabAndKeepsItOverRotation() {
        val controller = launchApp()
        controller.get().binding.bottomNavView.selectedItemId = R.id.community
        // Selecting the Community item moves the pager to page 1 and retitles the toolbar;
        // settle(300) lets the switch finish before the checks.
        settle(300)
        assertEquals(1, controller.get().binding.viewPager.currentItem)
        assertEquals(str(R.string.community), controller.get().binding.toolbar.title)

        // Adding the land qualifier and recreating the activity stands for a rotation, and the
        // pager must come back on page 1.
        RuntimeEnvironment.setQualifiers("+land")
        controller.recreate()
        settle()
        assertEquals(1, controller.get().binding.viewPager.currentItem)

        controller.get().binding.bottomNavView.selectedItemId = R.id.home
        settle(300)
        assertEquals(0, controller.get().binding.viewPager.currentItem)
        assertEquals(str(R.string.home), controller.get().binding.toolbar.title)
    }

    @Test
    fun h2_listsTheCoursesWithACloudOnlyOnAnotherOwnersCourse() {
        signIn()
        seedCourse("c1", "Mine", ownerId = FirebaseAuth.getInstance().currentUser!!.uid)
        seedCourse("c2", "Theirs", ownerId = "someone-else")
        val list = launchApp().get().awaitScreen<SelectCourseFragment>().binding.coursesRv
        fun cloud(name: String) = list.row(name).findViewById<View>(R.id.cloud_image_iv).visibility
        // The cloud icon shows only on a course owned by another uid. It does not show on the
        // signed-in user's own course or on the demo course.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(cloud("Mine"), cloud("Theirs"), cloud(DEMO)))
    }

    @Test
    fun h3_seedsTheDemoCourseOnlyOnce() {
        val first = launchApp()
        // The first launch seeds the demo course. Once the course is deleted and that activity
        // destroyed, the second launch must not seed it again, so stored() stays null.
        waitFor { stored() != null }
        onWorker { repo().deleteCourse(DEMO_ID) }
        first.pause().stop().destroy()

        launchApp().get().awaitScreen<SelectCourseFragment>()
        settle()
        assertNull(stored())
    }

    @Test
    fun h4_theFabOpensTheEditorForANewCourse() {
        val activity = launchApp().get()
        activity.awaitScreen<SelectCourseFragment>().binding.fab.click()
        // A new course opens the editor in NEW mode with no data, no id and the 50m x 50m default
        // size.
        activity.awaitStarted().assertEditor(CoursePresentationType.NEW, "", "", "50m x 50m")
    }

    @Test
    fun h5_deletesACourseByLeftSwipeAndUndoes() {
        val list = launchApp().get().awaitScreen<SelectCourseFragment>()
        // A left swipe deletes the course from both the store and the list, and the snackbar's
        // action puts it back in both.
        list.binding.coursesRv.swipe(list.binding.coursesRv.row(DEMO), ItemTouchHelper.LEFT)
        waitFor { stored() == null && !list.binding.coursesRv.hasRow(DEMO) }

        clickSnackbarAction(list.binding.snackbarContainer)
        waitFor { stored() != null && list.binding.coursesRv.hasRow(DEMO) }
    }

    @Test
    fun h6_duplicatesACourseByRightSwipe() {
        val list = launchApp().get().awaitScreen<SelectCourseFragment>()
        // A right swipe adds a copy named with the duplicate suffix. Only the demo and the copy
        // exist, so the copy is the single course whose id differs from DEMO_ID, and it must keep
        // the demo's data and author.
        list.binding.coursesRv.swipe(list.binding.coursesRv.row(DEMO), ItemTouchHelper.RIGHT)
        val demo = stored()!!
        list.binding.coursesRv.row("${demo.name} ${str(R.string.duplicate_name_addition)}")

        val copy = repo().getAllCoursesMinimalData().awaitValue().single { it.courseId != DEMO_ID }
        assertEquals(demo.courseData, copy.courseData)
        assertEquals(demo.author, stored(copy.courseId)!!.author)
    }

    @Test
    fun h7_showsACoursesInfoObstaclesSegmentsAndNotes() {
        seedCourse("c1", "Seeded", notes = listOf(seededNote), segments = listOf(seededSegment))
        val activity = launchApp().get()
        val rv = activity.openDetails("Seeded").binding.detailsRv
        rv.row("Warm up")
        // Both the note row and the segment row with secondId 81 must be shown; rowOf picks rows
        // by their item data rather than their text.
        rv.rowOf<DetailsItemData> { it.type == CellType.SEGMENT && it.secondId == 81L }

        val text = screenText(rv)
        // The text for four jumps, in the plural form the resources give, is among the texts
        // expected on screen.
        val jumps = activity.resources.getQuantityString(R.plurals.jump, 4, 4)
        for (shown in listOf("Seeded", "Ann", "30m x 40m", jumps)) assertTrue(shown, text.any { shown in it })
        // A free user's details list has no share-via-link row.
        assertFalse(text.any { str(R.string.share_via_link) in it })
        assertEquals("Seeded", activity.binding.toolbar.title)
    }

    @Test
    fun h8_renamesACourse() {
        val activity = launchApp().get()
        activity.openDetails(DEMO).binding.detailsRv.row(str(R.string.info_name)).click()
        val edit = activity.awaitScreen<EditNameFragment>()
        // The name field fills only after the screen opens, so the test waits for it before
        // typing.
        waitFor { edit.binding.nameEt.text.isNotEmpty() }
        edit.binding.nameEt.setText("Renamed")
        activity.clickToolbarBack()

        waitFor { stored()!!.name == "Renamed" }
        activity.awaitScreen<CourseDetailsFragment>()
    }

    @Test
    fun renameRejectsBlankAndTakenNamesAndLeavesWithAnUnchangedOne() {
        seedCourse("c1", "Taken")
        val activity = launchApp().get()
        activity.openDetails(DEMO).binding.detailsRv.row(str(R.string.info_name)).click()
        val edit = activity.awaitScreen<EditNameFragment>()
        waitFor { edit.binding.nameEt.text.isNotEmpty() }
        val demoName = edit.binding.nameEt.text.toString()

        // A whitespace-only name gets the empty-name alert, and another course's name gets the
        // duplicate alert. In both cases the same edit screen stays current after the dialog is
        // dismissed.
        for ((typed, alert) in listOf("  " to R.string.alert_course_name_cannot_be_null,
                "Taken" to R.string.alert_course_name_already_exists)) {
            edit.binding.nameEt.setText(typed)
            activity.clickToolbarBack()
            assertEquals(str(alert), latestDialogMessage())
            dismissDialog()
            assertSame(edit, activity.homeScreen())
        }
        // Leaving with the name unchanged shows no alert and keeps the stored name.
        edit.binding.nameEt.setText(demoName)
        activity.clickToolbarBack()
        activity.awaitScreen<CourseDetailsFragment>()
        assertNull(latestDialogMessage())
        assertEquals(demoName, stored()!!.name)
    }

    @Test
    fun h11_changesTheSizeWithTheTwoSteppers() {
        val activity = launchApp().get()
        activity.openDetails(DEMO).binding.detailsRv.row(str(R.string.info_size)).click()
        val edit = activity.awaitScreen<EditSizeFragment>()
        // The width stepper starts at the demo's 50. One step up on length and one step down on
        // width gives "51m x 49m", with length first.
        waitFor { edit.binding.widthStepper.quantity.value == 50 }
        edit.binding.lengthStepper.binding.increaseBtn.click()
        edit.binding.widthStepper.binding.decreaseBtn.click()
        activity.clickToolbarBack()

        waitFor { stored()!!.size == "51m x 49m" }
        activity.awaitScreen<CourseDetailsFragment>()
    }

    @Test
    fun sizeSteppersStopAtTheirLimitsAndAnUnchangedSizeLeavesUnsaved() {
        seedCourse("c1", "Big", size = "99m x 4m")
        val activity = launchApp().get()
        activity.openDetails("Big").binding.detailsRv.row(str(R.string.info_size)).click()
        val edit = activity.awaitScreen<EditSizeFragment>()
        // Seeded at 99m x 4m, both steppers sit at their limits: increasing length leaves 99 and
        // decreasing width leaves 4, so the stored size stays "99m x 4m".
        waitFor { edit.binding.widthStepper.quantity.value == 4 }
        edit.binding.lengthStepper.binding.increaseBtn.click()
        edit.binding.widthStepper.binding.decreaseBtn.click()
        assertEquals(listOf(99, 4), listOf(edit.binding.lengthStepper.quantity.value, edit.binding.widthStepper.quantity.value))

        activity.clickToolbarBack()
        activity.awaitScreen<CourseDetailsFragment>()
        assertEquals("99m x 4m", stored("c1")!!.size)
    }

    @Test
    fun h13_deletesANoteAndASegmentBySwipeAndUndoes() {
        seedCourse("c1", "Seeded", notes = listOf(seededNote), segments = listOf(seededSegment))
        val details = launchApp().get().openDetails("Seeded")
        val rv = details.binding.detailsRv

        // Swiping the note left removes it and brings back the add-note row, and the snackbar's
        // undo restores the exact seeded note.
        rv.swipe(rv.row("Warm up"), ItemTouchHelper.LEFT)
        waitFor { stored("c1")!!.notes.isEmpty() && rv.hasRow(str(R.string.add_note)) }
        clickSnackbarAction(details.binding.snackbarContainer)
        waitFor { stored("c1")!!.notes == listOf(seededNote) && rv.hasRow("Warm up") }

        // The segment is removed and restored the same way; once it is back, the add-segment row
        // disappears again.
        rv.swipe(rv.rowOf<DetailsItemData> { it.type == CellType.SEGMENT }, ItemTouchHelper.LEFT)
        waitFor { stored("c1")!!.segments.isEmpty() && rv.hasRow(str(R.string.add_segment)) }
        clickSnackbarAction(details.binding.snackbarContainer)
        waitFor { stored("c1")!!.segments == listOf(seededSegment) && !rv.hasRow(str(R.string.add_segment)) }
    }

    @Test
    fun h19_previewsAndEditsACourseInTheEditor() {
        val activity = launchApp().get()
        val details = activity.openDetails(DEMO)
        val demo = stored()!!
        // The cast to the generated Impl binding reaches the mini fab fields; the main fab is
        // clicked before them.
        val binding = details.binding as FragmentCourseDetailsBindingImpl
        binding.fab.click()

        // The second mini fab opens the demo in PREVIEW mode and the third in EDIT mode, each with
        // the demo's data, id and size.
        binding.miniFab2.click()
        activity.awaitStarted().assertEditor(CoursePresentationType.PREVIEW, demo.courseData, DEMO_ID, demo.size)
        binding.miniFab3.click()
        activity.awaitStarted().assertEditor(CoursePresentationType.EDIT, demo.courseData, DEMO_ID, demo.size)
    }

    /**
     * Writes the restart markers through RestartUAController in this order: preview mode off with
     * "{}", then the saved-new-course flag if asked for, then the restart flag, and last a time
     * stamp.
     */
    private fun restartEngine(newCourseSaved: Boolean) {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        RestartUAController.establishIfTheRestartModeIsPreview(context, false, "{}")
        if (newCourseSaved) RestartUAController.enableNewCourseIsSaved(context)
        RestartUAController.enableShouldRestartUnityActivity(context)
        RestartUAController.stampTime(context)
    }

    @Test
    fun h20_reopensTheEditorOnTheSavedCourseAfterAnEngineRestart() {
        // The first launch seeds the demo course and is torn down; the markers are written
        // afterwards, before the next launch.
        launchApp().also { waitFor { stored() != null } }.pause().stop().destroy()
        val demo = stored()!!
        restartEngine(newCourseSaved = true)

        // With the saved-course flag set, the launch reopens the editor in EDIT mode on the demo
        // course.
        launchApp().get().awaitStarted().assertEditor(CoursePresentationType.EDIT, demo.courseData, DEMO_ID, demo.size)
    }

    @Test
    fun anEngineRestartBeforeTheFirstSaveReopensANewCourse() {
        launchApp().also { waitFor { stored() != null } }.pause().stop().destroy()
        restartEngine(newCourseSaved = false)

        // Without that flag, the launch reopens the editor in NEW mode with the default size.
        launchApp().get().awaitStarted().assertEditor(CoursePresentationType.NEW, "", "", "50m x 50m")
    }

    @Test
    fun h21_theBackButtonSavesFirstThenLeaves() {
        val activity = launchApp().get()
        activity.openDetails(DEMO).binding.detailsRv.row(str(R.string.info_name)).click()
        val edit = activity.awaitScreen<EditNameFragment>()
        waitFor { edit.binding.nameEt.text.isNotEmpty() }
        edit.binding.nameEt.setText("Kept on back")

        // Back on the edit screen saves the typed name before returning to details. Back again
        // returns to the list, and only a third back finishes the activity.
        activity.onBackPressed()
        waitFor { stored()!!.name == "Kept on back" }
        activity.awaitScreen<CourseDetailsFragment>()
        activity.onBackPressed()
        activity.awaitScreen<SelectCourseFragment>()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun h22_onboardingOnTheFirstRunTheMenuAndTheSignOutResult() {
        signIn()
        val activity = launchApp().get()
        // On the first run the app starts OnboardingActivity at slide 0, and with the network up
        // no connection alert shows.
        val onboarding = activity.lastStarted()!!
        assertEquals(OnboardingActivity::class.java.name, onboarding.component!!.className)
        assertEquals(0, onboarding.getIntExtra("slide_index", -1))
        assertNotEquals(str(R.string.alert_cannot_connect_to_the_internet), latestDialogMessage())

        val menu = activity.binding.toolbar.menu
        menu.performIdentifierAction(R.id.action_more, 0)
        settle(300)
        assertEquals(OnboardingActivity::class.java.name, activity.lastStarted()!!.component!!.className)

        menu.performIdentifierAction(R.id.action_user_profile, 0)
        settle(300)
        val pager = activity.binding.viewPager.adapter
        // The profile screen is started for a result with request code 1. Replying RESULT_OK with
        // sign_out_action_done set to true signs the user out, shows the farewell toast, drops the
        // profile menu item and gives the pager a new adapter.
        val profile = shadowOf(activity).nextStartedActivityForResult
        assertEquals(listOf(UserProfileActivity::class.java.name, 1), listOf(profile.intent.component!!.className, profile.requestCode))
        shadowOf(activity).receiveResult(profile.intent, Activity.RESULT_OK, Intent().putExtra("sign_out_action_done", true))
        settle(300)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(str(R.string.bye_bye), ShadowToast.getTextOfLatestToast())
        assertNull(activity.binding.toolbar.menu.findItem(R.id.action_user_profile))
        assertNotSame(pager, activity.binding.viewPager.adapter)
    }

    @Test
    fun resumingWithoutANetworkShowsTheConnectionAlert() {
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSystemService(ConnectivityManager::class.java)
        // With no active network, the launch itself must show the connection alert.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        launchApp()
        assertEquals(str(R.string.alert_cannot_connect_to_the_internet), latestDialogMessage())
    }
}
