/*
 * Drives the home tab's premium-gated jobs through the real CoursesActivity under Robolectric,
 * each test starting from app launch. A free launch must send each gated tap to onboarding at a
 * given slide. A premium launch edits author, difficulty and notes, adds segments, and opens,
 * previews and simulates a seeded segment. Tests seed courses into the local database, reach
 * screens by clicking rows found in the details list, then poll the stored CourseData with waitFor
 * until the app's saves land. HomeTest resets database, sign-in and privilege before each test, so
 * every seed happens in the test body before launchApp or launchPremiumApp.
 */
package com.elbelix.apps.agility3d.courses.home

import androidx.recyclerview.widget.ItemTouchHelper
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.json.CourseJsonParser
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import com.elbelix.apps.agility3d.courses.common.data.CellType
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.home.data.SegmentItemCellType
import com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentDetailsAdapter
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SegmentDetailsFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.AddSegmentFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditAddNoteFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditAuthorFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditDifficultyFragment
import com.elbelix.apps.agility3d.databinding.FragmentCourseDetailsBindingImpl
import com.elbelix.apps.agility3d.databinding.FragmentSegmentDetailsBindingImpl
import com.elbelix.apps.agility3d.courseJson
import com.elbelix.apps.agility3d.latestDialogMessage
import com.elbelix.apps.agility3d.launchApp
import com.elbelix.apps.agility3d.openDetails
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity.OnboardingSlideIndex
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData
import com.elbelix.apps.agility3d.waitFor
import kotlinx.coroutines.FlowPreview
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Premium-gated home jobs: the gate for a free user, then each job behind it, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@OptIn(FlowPreview::class)
class HomePremiumJobsTest : HomeTest() {

    /**
     * Segment 81 of course c1. h15 expects its title to read 2 and 3 and its obstacle rows 1 and
     * 2, and h16 expects notes added from it to carry 81 as segmentId.
     */
    private val segment = SegmentData(81, 1, 2, "c1")
    /**
     * A note already tied to segment 81, seeded for the swipe test; h17 compares the restored note
     * list for equality with this value, so undo must bring back the whole note, not just its
     * title.
     */
    private val segmentNote = NoteData(72, "Tight turn", "Left shoulder", 5L, "c1", 81)

    /**
     * Stores course c1, named Seeded, with the one segment; the default JSON has four path lines,
     * and tests pass a variant with unused lines to make the segment incomplete.
     */
    private fun seedSegmentCourse(json: String = courseJson(4), notes: List<NoteData> = emptyList()) =
        seedCourse("c1", "Seeded", json, notes, listOf(segment))

    /**
     * Clicks the first details row whose item type is SEGMENT, then waits for the segment screen;
     * the course must have been seeded with a segment, or rowOf keeps waiting for the row.
     */
    private fun CoursesActivity.openSegment(): SegmentDetailsFragment {
        openDetails("Seeded").binding.detailsRv.rowOf<DetailsItemData> { it.type == CellType.SEGMENT }.click()
        return awaitScreen()
    }

    /**
     * Types only once the view model has a course; the toolbar back that follows is what stores
     * these fields, as each caller's stored check shows.
     */
    private fun EditAddNoteFragment.write(title: String, content: String) {
        waitFor { viewModel.course != null }
        binding.noteTitleEt.setText(title)
        binding.noteContentEt.setText(content)
    }

    @Test
    fun aFreeUserIsSentToOnboardingAtTheSlideTheCodeNames() {
        seedSegmentCourse()
        // Plain launchApp keeps the FREE privilege that HomeTest's reset set.
        val activity = launchApp().get()
        val details = activity.openDetails("Seeded")
        val rv = details.binding.detailsRv
        // Drains the activities started so far, such as a first-run onboarding, so each
        // awaitStarted below sees only the one its tap starts.
        activity.lastStarted()
        val gated = listOf(
            rv.row(str(R.string.info_author)) to OnboardingSlideIndex.MANAGE,
            rv.row(str(R.string.info_difficulty)) to OnboardingSlideIndex.MANAGE,
            rv.row(str(R.string.add_note)) to OnboardingSlideIndex.MANAGE,
            rv.rowOf<DetailsItemData> { it.type == CellType.SEGMENT } to OnboardingSlideIndex.BREAK,
            (details.binding as FragmentCourseDetailsBindingImpl).miniFab1 to OnboardingSlideIndex.BREAK)
        for ((view, slide) in gated) {
            view.click()
            // The slide arrives as the enum's ordinal in the slide_index extra; the default -1
            // makes a missing extra fail instead of matching slide 0.
            assertEquals(slide.ordinal, activity.awaitStarted().getIntExtra("slide_index", -1))
            // The details screen stays under onboarding, so the next gated view in the list can
            // still be clicked.
            assertTrue(activity.homeScreen() is CourseDetailsFragment)
        }
    }

    @Test
    fun h9_changesTheAuthor() {
        // launchPremiumApp returns only after the gate reports PREMIUM, so the author row opens
        // the editor instead of onboarding.
        val activity = launchPremiumApp().get()
        activity.openDetails(DEMO).binding.detailsRv.row(str(R.string.info_author)).click()
        val edit = activity.awaitScreen<EditAuthorFragment>()
        // The field first shows the stored author, Rex; typing only after it appears means the
        // edit replaces the loaded text.
        waitFor { edit.binding.authorEt.text.toString() == "Rex" }
        edit.binding.authorEt.setText("Ann")
        // Toolbar back stores the change; the store is then polled until the new author appears.
        activity.clickToolbarBack()

        waitFor { stored()!!.author == "Ann" }
        activity.awaitScreen<CourseDetailsFragment>()
    }

    @Test
    fun h10_changesTheDifficulty() {
        val activity = launchPremiumApp().get()
        activity.openDetails(DEMO).binding.detailsRv.row(str(R.string.info_difficulty)).click()
        val edit = activity.awaitScreen<EditDifficultyFragment>()
        waitFor { edit.viewModel.course != null }
        // The hard button is stored as difficulty 2, as the poll below checks.
        edit.binding.hardBtn.click()
        activity.clickToolbarBack()

        waitFor { stored()!!.difficulty == 2 }
        activity.awaitScreen<CourseDetailsFragment>()
    }

    @Test
    fun h12_addsAndEditsACourseNote() {
        val activity = launchPremiumApp().get()
        activity.openDetails(DEMO).binding.detailsRv.row(str(R.string.add_note)).click()
        // A new note is created from the details list and written before back stores it.
        activity.awaitScreen<EditAddNoteFragment>().write("Warm up", "Slow start")
        activity.clickToolbarBack()
        waitFor { stored()!!.notes.map { it.title to it.content } == listOf("Warm up" to "Slow start") }

        // Clicking the stored note's row reopens it in the same note screen for editing.
        activity.awaitScreen<CourseDetailsFragment>().binding.detailsRv.row("Warm up").click()
        val edit = activity.awaitScreen<EditAddNoteFragment>()
        waitFor { edit.binding.noteTitleEt.text.toString() == "Warm up" }
        edit.binding.noteContentEt.setText("Fast start")
        activity.clickToolbarBack()
        // The list still holds one note, so the edit replaced it instead of adding a second.
        waitFor { stored()!!.notes.map { it.title to it.content } == listOf("Warm up" to "Fast start") }
        activity.awaitScreen<CourseDetailsFragment>()
    }

    @Test
    fun anEmptyNewNoteIsDroppedAndANoteWithOneEmptyFieldAlerts() {
        val activity = launchPremiumApp().get()
        activity.openDetails(DEMO).binding.detailsRv.row(str(R.string.add_note)).click()
        val edit = activity.awaitScreen<EditAddNoteFragment>()
        // Each case leaves one field empty; back must show that field's alert and keep the same
        // editor open, and dismissDialog clears it before the next case types again.
        for ((title, content, alert) in listOf(Triple("Title only", "", R.string.alert_note_content_cannot_be_null),
                Triple("", "Text only", R.string.alert_note_title_cannot_be_null))) {
            edit.write(title, content)
            activity.clickToolbarBack()
            assertEquals(str(alert), latestDialogMessage())
            dismissDialog()
        }
        // With both fields empty, back leaves without a dialog and nothing is stored.
        edit.write("", "")
        activity.clickToolbarBack()
        activity.awaitScreen<CourseDetailsFragment>()
        assertTrue(stored()!!.notes.isEmpty())
    }

    @Test
    fun h14_addsASegment() {
        // Builds a course, stored as c3, whose PathLines array is reversed (3, 2, 1, 0), to check
        // below that the add-segment screen still starts its second stepper at 3.
        val reversed = JSONObject(courseJson(4)).let { it.put("PathLines", JSONArray(it.getJSONArray("PathLines").let { lines -> (3 downTo 0).map(lines::get) })) }
        seedCourse("c3", "Lines last first", reversed.toString())
        val activity = launchPremiumApp().get()
        activity.openDetails(DEMO).binding.detailsRv.row(str(R.string.add_segment)).click()
        val add = activity.awaitScreen<AddSegmentFragment>()
        // On the four-line course the second stepper starts at 3; waiting for it makes sure the
        // screen has loaded before the first stepper is raised.
        waitFor { add.binding.secondObstacleStepper.quantity.value == 3 }
        // One press moves the first obstacle from 0 to 1, so the stored segment is 1..3; the
        // unchanged 0..3 spans the whole course, which the next test shows is not stored.
        add.binding.firstObstacleStepper.binding.increaseBtn.click()
        activity.clickToolbarBack()

        waitFor { stored()!!.segments.map { it.firstIndex to it.lastIndex } == listOf(1 to 3) }
        activity.awaitScreen<CourseDetailsFragment>()

        // Back to the course list to open c3.
        activity.onBackPressed()
        activity.openDetails("Lines last first").binding.detailsRv.row(str(R.string.add_segment)).click()
        waitFor { activity.awaitScreen<AddSegmentFragment>().binding.secondObstacleStepper.quantity.value == 3 }
    }

    @Test
    fun aWholeCourseSegmentIsNotStoredAndTooFewUsedPathLinesAlert() {
        seedCourse("c2", "One line", courseJson(3, unused = setOf(1, 2)))
        val activity = launchPremiumApp().get()
        activity.openDetails(DEMO).binding.detailsRv.row(str(R.string.add_segment)).click()
        waitFor { activity.awaitScreen<AddSegmentFragment>().binding.secondObstacleStepper.quantity.value == 3 }
        // Leaving with the default range, which covers the whole course, returns to details and
        // stores no segment.
        activity.clickToolbarBack()
        activity.awaitScreen<CourseDetailsFragment>()
        assertTrue(stored()!!.segments.isEmpty())

        activity.onBackPressed()
        activity.openDetails("One line").binding.detailsRv.row(str(R.string.add_segment)).click()
        activity.awaitScreen<AddSegmentFragment>()
        // For c2 the alert appears as soon as the add screen opens; dismissing it returns to the
        // details screen with no segment stored.
        waitFor { latestDialogMessage() == str(R.string.alert_cannot_create_segment) }
        dismissDialog()
        activity.awaitScreen<CourseDetailsFragment>()
        assertTrue(stored("c2")!!.segments.isEmpty())
    }

    @Test
    fun h15_opensASegmentsDetails() {
        seedSegmentCourse()
        val activity = launchPremiumApp().get()
        val rv = activity.openSegment().binding.segmentRv
        // Waiting for the add-note row makes sure the list is filled before the title and obstacle
        // items are read.
        rv.row(str(R.string.add_note))

        // For segment 1..2 the title shows 2 and 3.
        assertEquals(str(R.string.segment_details_title, 2, 3), activity.binding.toolbar.title)
        val obstacles = (rv.adapter as SegmentDetailsAdapter).currentList.filter { it.type == SegmentItemCellType.OBSTACLE }
        assertEquals(listOf("1", "2"), obstacles.map { it.extra })
    }

    @Test
    fun h16_addsAndEditsASegmentNote() {
        seedSegmentCourse()
        val activity = launchPremiumApp().get()
        activity.openSegment().binding.segmentRv.row(str(R.string.add_note)).click()
        activity.awaitScreen<EditAddNoteFragment>().write("Tight turn", "Left")
        activity.clickToolbarBack()
        // The note is stored against segment 81 through segmentId, a Long.
        waitFor { stored("c1")!!.notes.map { Triple(it.title, it.content, it.segmentId) } == listOf(Triple("Tight turn", "Left", 81L)) }

        val segmentScreen = activity.awaitScreen<SegmentDetailsFragment>()
        segmentScreen.binding.segmentRv.row("Tight turn").click()
        val edit = activity.awaitScreen<EditAddNoteFragment>()
        waitFor { edit.binding.noteTitleEt.text.toString() == "Tight turn" }
        edit.binding.noteContentEt.setText("Right")
        activity.clickToolbarBack()
        waitFor { stored("c1")!!.notes.map { it.content } == listOf("Right") }

        // Opening the FAB and clicking mboundView4 starts a new note from the segment screen; its
        // navigation arguments must carry segment 81.
        val fabs = activity.awaitScreen<SegmentDetailsFragment>().binding as FragmentSegmentDetailsBindingImpl
        fabs.fab.click()
        fabs.mboundView4.click()
        assertEquals(81L, activity.awaitScreen<EditAddNoteFragment>().navArgs.segmentId)
    }

    @Test
    fun h17_deletesASegmentNoteBySwipeAndUndoes() {
        seedSegmentCourse(notes = listOf(segmentNote))
        val activity = launchPremiumApp().get()
        val segmentScreen = activity.openSegment()
        val rv = segmentScreen.binding.segmentRv

        // swipe calls the list's ItemTouchHelper callback directly and first asserts that the row
        // allows LEFT.
        rv.swipe(rv.row("Tight turn"), ItemTouchHelper.LEFT)
        // Both the store and the list must drop the note, and the segment, now without notes,
        // shows its add-note row again.
        waitFor { stored("c1")!!.notes.isEmpty() && rv.hasRow(str(R.string.add_note)) }
        clickSnackbarAction(segmentScreen.binding.snackbarContainer)
        // Undo must put back the same note in the store and its row in the list.
        waitFor { stored("c1")!!.notes == listOf(segmentNote) && rv.hasRow("Tight turn") }
    }

    @Test
    fun h18_previewsAndSimulatesASegment() {
        seedSegmentCourse()
        val activity = launchPremiumApp().get()
        val segmentScreen = activity.openSegment()
        val fabs = segmentScreen.binding as FragmentSegmentDetailsBindingImpl
        fabs.fab.click()
        // The segment's course JSON from the view model, which both editor intents must carry
        // unchanged.
        val segmentJson = segmentScreen.viewModel.segmentCourseData.courseData

        // mboundView3 opens the PREVIEW editor for the segment.
        fabs.mboundView3.click()
        val preview = activity.awaitStarted()
        preview.assertEditor(CoursePresentationType.PREVIEW, segmentJson, "c1", "30m x 40m")
        // Segment 1..2 keeps the course's connector 1, between its two lines.
        val sent = CourseJsonParser.getFullCourseData(preview.getStringExtra("courseData")!!)
        // Parses the full four-line course to get the connector the segment must keep.
        val connector = CourseJsonParser.getFullCourseData(courseJson(4)).pathLinesCp[1]
        assertEquals(listOf(1, connector), listOf(sent.pathLineCpCount, sent.pathLinesCp.firstOrNull()))
        // mboundView2 opens the editor in SEGMENT mode with the same data.
        fabs.mboundView2.click()
        activity.awaitStarted().assertEditor(CoursePresentationType.SEGMENT, segmentJson, "c1", "30m x 40m")
    }

    @Test
    fun anIncompleteSegmentAlertsInsteadOfOpeningTheEditor() {
        seedSegmentCourse(courseJson(4, unused = setOf(2)))
        val activity = launchPremiumApp().get()
        val fabs = activity.openSegment().binding as FragmentSegmentDetailsBindingImpl
        // Drains earlier starts so the final check sees only what the two FABs start.
        activity.lastStarted()
        for ((fab, alert) in listOf(fabs.mboundView3 to R.string.alert_cannot_preview_invalid_segment,
                fabs.mboundView2 to R.string.alert_cannot_load_invalid_segment)) {
            fab.click()
            assertEquals(str(alert), latestDialogMessage())
            dismissDialog()
        }
        // Neither FAB started an editor.
        assertEquals(null, activity.lastStarted())
    }
}
