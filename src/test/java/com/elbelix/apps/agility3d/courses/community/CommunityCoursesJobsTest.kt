/*
 * Runs the community course screens under Robolectric: each test signs in, shares courses, starts
 * the home activity and drives the Community tab. The private helpers wait on the list adapter's
 * currentList and on laid-out rows, open details by clicking a row, press the FAB's mini buttons,
 * and check that onboarding was started at the community slide. Free users are expected to be sent
 * to that slide. Tests wrapped in Premium hold a test purchase and expect downloads, previews and
 * simulation to work.
 */
package com.elbelix.apps.agility3d.courses.community

import com.elbelix.apps.agility3d.Premium
import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.clickText
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import com.elbelix.apps.agility3d.courses.community.lists.courses.CommunityCoursesAdapter
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCourseDetailsFragment
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCoursesFragment
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CoursePreviewFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.SegmentSimulationFragment
import com.elbelix.apps.agility3d.latestDialogMessage
import com.elbelix.apps.agility3d.localCourses
import com.elbelix.apps.agility3d.onWorker
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity.OnboardingSlideIndex
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryFactory
import com.elbelix.apps.agility3d.saveLocally
import com.elbelix.apps.agility3d.screenText
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C5-C8: browsing the community's courses, their details, downloading, preview and simulation. */
@RunWith(RobolectricTestRunner::class)
class CommunityCoursesJobsTest {
    @Before
    fun setUp() = resetCommunityState()

    /**
     * currentList gives the rows in the order the list holds them, which is what the tests compare
     * titles against.
     */
    private val CommunityCoursesFragment.adapter get() = binding.coursesRv.adapter as CommunityCoursesAdapter

    /** Signed in, the Community tab's list once [name] is on it. */
    private fun CoursesActivity.communityList(name: String): CommunityCoursesFragment {
        openCommunityTab()
        // The helper waits for laid-out rows as well as submitted data, since clicks and swipes
        // need views.
        return communityScreen<CommunityCoursesFragment>().also { list ->
            waitFor { list.adapter.currentList.any { it.title == name } && list.binding.coursesRv.childCount > 0 }
        }
    }

    /**
     * Returns -1 when no row has that title.
     */
    private fun CommunityCoursesFragment.rowOf(name: String) = adapter.currentList.indexOfFirst { it.title == name }

    /** Taps the course's row and waits for its details. */
    private fun CoursesActivity.openDetails(name: String): CommunityCourseDetailsFragment {
        val list = communityList(name)
        // Scrolling the row into view and letting the layout settle lets clickText find it shown
        // without scrolling row by row.
        list.binding.coursesRv.scrollToPosition(list.rowOf(name))
        settle(300)
        list.binding.coursesRv.clickText(name)
        // The helper waits until the details fragment has its course, not just until it is on
        // screen.
        return communityScreen<CommunityCourseDetailsFragment>().also { details -> waitFor { details.courseData != null } }
    }

    /** The FAB menu, then the mini button in [containerId]. */
    private fun CommunityCourseDetailsFragment.miniFab(containerId: Int) {
        // The main FAB opens the menu, and the mini button is the first child of the container
        // that has a click listener.
        fabController.binding.fab.performClick()
        requireView().findViewById<ViewGroup>(containerId).children.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    private fun CoursesActivity.assertSentToTheCommunitySlide() {
        // Each call removes the intent it returns, so repeated checks each need a new start.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, intent.component!!.className)
        // The -1 default makes a missing extra fail the check instead of matching slide 0.
        assertEquals(OnboardingSlideIndex.COMMUNITY.ordinal, intent.getIntExtra("slide_index", -1))
    }

    @Test
    fun c5_theCoursesComeNewestFirstFiftyAPageMoreOnScrollingDownAndRefreshStartsOver() {
        signedIn("c5@example.com")
        val names = (0 until 60).map { "C5 course $it" }
        shareInCommunity(*names.mapIndexed { i, name -> course(name, offset = i) }.toTypedArray())
        // The assertions expect descending order: C5 course 59 first, down to C5 course 0.
        val newestFirst = names.reversed()

        // The test waits for C5 course 59, the row expected on top.
        val list = start().get().communityList("C5 course 59")

        // First page: of 60 courses, 50 show, from C5 course 59 down to C5 course 10.
        assertEquals(newestFirst.take(50), list.adapter.currentList.map { it.title })
        // Scrolling far past the last row is expected to make the list ask for the next page.
        list.binding.coursesRv.scrollBy(0, 1_000_000)
        waitFor { list.adapter.itemCount > 50 }
        // After the second page the remaining ten, C5 course 9 down to 0, follow the first fifty.
        assertEquals(newestFirst, list.adapter.currentList.take(60).map { it.title })
        assertTrue(list.viewModel.isLastPaginationPage)

        // mListener is a non-public field, so reflection fetches it and onRefresh is called as a
        // pull would call it.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(list.binding.pullToRefreshSRL) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A refresh is expected to drop back to the first fifty and clear the last-page mark.
        waitFor { list.adapter.itemCount == 50 }
        assertEquals(newestFirst.take(50), list.adapter.currentList.map { it.title })
        assertEquals(false, list.viewModel.isLastPaginationPage)

        // A second list in the same process starts from the newest course too.
        val again = start().get().apply { openCommunityTab() }.communityScreen<CommunityCoursesFragment>()
        waitFor { again.adapter.itemCount > 0 }
        // The second list shows the same first page, not the page where the first list's paging
        // stopped.
        assertEquals(newestFirst.take(50), again.adapter.currentList.map { it.title })
    }

    @Test
    fun c6_tappingACourseOpensItsDetails() {
        signedIn("c6@example.com")
        val shared = course("C6 course")
        shareInCommunity(shared)
        val home = start().get()

        // This is the class's own openDetails, which goes through the Community tab rather than
        // the home list.
        home.openDetails("C6 course")

        assertEquals(R.id.communityCourseDetailsFragment, home.communityNav()!!.currentDestination!!.id)
        // The details screen receives the shared course's id through its navigation arguments.
        assertEquals(shared.id, home.communityNav()!!.currentBackStackEntry!!.arguments!!.getString("courseId"))
        waitFor { home.binding.toolbar.title == "C6 course" }
        val shown = screenText(home.baseCommunity().requireView())
        // The shown text is the failure message, so a failing run prints what was on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("C6 course", "Handler C6 course", "Medium")))
    }

    @Test
    fun c6_aCourseNoLongerSharedAlertsAndGoesBackToTheList() {
        signedIn("c6b@example.com")
        // single() requires exactly one id back for one shared course.
        val firestoreId = shareInCommunity(course("C6 withdrawn")).single()
        val home = start().get()
        val list = home.communityList("C6 withdrawn")
        // The course is removed after its row is on screen, so the tap below hits a row the
        // community no longer has.
        onWorker { runBlocking { RemoteRepositoryFactory.buildRepository().removeCourseFromCommunity(firestoreId) } }

        list.binding.coursesRv.clickText("C6 withdrawn")
        settle()

        assertEquals(home.getString(R.string.alert_course_may_no_longer_be_shared), latestDialogMessage())
        // After the alert, navigation is back on the list.
        assertEquals(R.id.communityCoursesFragment, home.communityNav()!!.currentDestination!!.id)
    }

    @Test
    fun c7c8_aFreeUserIsSentToTheCommunitySlideInsteadOfDownloadingOrPreviewing() {
        signedIn("c7free@example.com")
        shareInCommunity(course("C7 free"))
        val home = start().get()
        val list = home.communityList("C7 free")

        // For a free user the swipe is expected to open onboarding instead of downloading.
        list.binding.coursesRv.swipeLeft(list.rowOf("C7 free"))
        settle()
        // Each check takes one started intent, so each of the three gestures must start
        // onboarding.
        home.assertSentToTheCommunitySlide()
        val details = home.openDetails("C7 free")
        details.miniFab(R.id.download_container)
        home.assertSentToTheCommunitySlide()
        details.miniFab(R.id.preview_container)
        home.assertSentToTheCommunitySlide()

        // None of the three gestures saved the course locally.
        assertTrue(localCourses().none { it.name == "C7 free" })
    }

    @Test
    fun c7_swipingDownloadsAnotherHandlersCourseButAlertsForYourOwnCourseStillHeldLocally() = Premium().use {
        val uid = signedIn("c7@example.com")
        val other = course("C7 other's course", owner = "another-uid")
        val own = course("C7 own course", owner = uid, offset = 1)
        // The own course is saved locally first, so the later swipe on it meets a local copy.
        saveLocally(own)
        // The code relies on ids coming back in argument order: first() is taken as the other
        // handler's course.
        val otherFirestoreId = shareInCommunity(other, own).first()
        val home = start(premium = true).get()
        val list = home.communityList("C7 own course")

        list.binding.coursesRv.swipeLeft(list.rowOf("C7 other's course"))
        waitFor { latestDialogMessage() == home.getString(R.string.alert_course_downloaded_success) }
        val downloaded = localCourses().single { it.name == "C7 other's course" }
        // A download is stored under a new local id, while its data, size, author and owner are
        // copied from the shared course.
        assertNotEquals(other.id, downloaded.id)
        assertEquals(listOf(other.courseData, other.size, other.author, "another-uid"),
            listOf(downloaded.courseData, downloaded.size, downloaded.author, downloaded.ownerId))

        list.binding.coursesRv.swipeLeft(list.rowOf("C7 own course"))
        waitFor { latestDialogMessage() == home.getString(R.string.alert_cannot_download_your_own_course) }
        // There is still exactly one local copy with its original id, so the own course was not
        // saved again.
        assertEquals(listOf(own.id), localCourses().filter { it.name == "C7 own course" }.map { it.id })

        // Once the course is removed from the community, swiping its row again must report the
        // download error.
        onWorker { runBlocking { RemoteRepositoryFactory.buildRepository().removeCourseFromCommunity(otherFirestoreId) } }
        list.binding.coursesRv.swipeLeft(list.rowOf("C7 other's course"))
        waitFor { latestDialogMessage() == home.getString(R.string.alert_error_while_downloading_course) }
    }

    @Test
    fun c7_theDetailsDownloadButtonSavesTheCourseIntoOwnCourses() = Premium().use {
        signedIn("c7b@example.com")
        shareInCommunity(course("C7 from details"))
        val home = start(premium = true).get()
        val details = home.openDetails("C7 from details")

        details.miniFab(R.id.download_container)

        waitFor { latestDialogMessage() == home.getString(R.string.alert_course_downloaded_success) }
        // The saved course's data must equal demoJson.
        assertEquals(demoJson, localCourses().single { it.name == "C7 from details" }.courseData)
    }

    @Test
    fun c8_previewAndSimulateOpenTheCourseInTheEditor() = Premium().use {
        signedIn("c8@example.com")
        val shared = course("C8 course")
        shareInCommunity(shared)
        val home = start(premium = true).get()
        val details = home.openDetails("C8 course")

        // Each press's started intent is taken right away, so preview and load stay paired with
        // their buttons in order.
        val opened = listOf(R.id.preview_container, R.id.load_container).map { button ->
            details.miniFab(button)
            shadowOf(home).nextStartedActivity
        }

        // Preview opens with PREVIEW, and load opens with COMMUNITY.
        assertEquals(listOf(CoursePresentationType.PREVIEW, CoursePresentationType.COMMUNITY), opened.map { it.getSerializableExtra("courseType") })
        val screens = opened.map { intent: Intent ->
            assertEquals(listOf(demoJson, shared.id, "30m x 40m"),
                listOf(intent.getStringExtra("courseData"), intent.getStringExtra("courseId"), intent.getStringExtra("courseSize")))
            // Each intent is then started in the editor activity to see which screen it shows.
            val editor = Robolectric.buildActivity(CreateCourseActivity::class.java, intent).setup().get()
            settle(300)
            // The fragment in the player container shows which mode the editor opened in.
            editor.supportFragmentManager.findFragmentById(R.id.unity_player_layout)!!.javaClass
        }
        // PREVIEW must give CoursePreviewFragment and COMMUNITY must give
        // SegmentSimulationFragment.
        assertEquals(listOf(CoursePreviewFragment::class.java, SegmentSimulationFragment::class.java), screens)
    }
}
