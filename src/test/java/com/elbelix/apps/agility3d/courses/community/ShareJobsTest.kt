/*
 * Drives the whole app under Robolectric through three community sharing jobs, then checks the
 * results in the local store, in Firestore documents, in toasts and dialogs, and in the intents
 * the activity starts. Each test starts from reset singletons, signs a user in first where the job
 * needs one, launches CoursesActivity and reaches the demo course's details rows through
 * demoDetailsRow. c9 follows one course through sharing, syncing, a sync that fails and unsharing.
 * c10 checks the link row for free and paid users, and c11 hands short links built by sharedLink
 * to the running activity.
 */
package com.elbelix.apps.agility3d.courses.community

import com.elbelix.apps.agility3d.Premium
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.clickText
import com.elbelix.apps.agility3d.courses.home.ui.fragments.BaseHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.latestDialogMessage
import com.elbelix.apps.agility3d.localCourse
import com.elbelix.apps.agility3d.localCourses
import com.elbelix.apps.agility3d.onWorker
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity.OnboardingSlideIndex
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryFactory
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.share.ShareViaLinkManager
import com.elbelix.apps.agility3d.waitFor
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** C9-C11: sharing an own course in the community, sharing it via a link, opening a shared link. */
@RunWith(RobolectricTestRunner::class)
class ShareJobsTest {
    /**
     * Runs before every test, so the database, the signed-in user, the remote repository instance,
     * purchases and the privilege level carry nothing over from an earlier test.
     */
    @Before
    fun setUp() = resetCommunityState()

    /**
     * Local id of the seeded demo course; the same value is expected in the remote "identifier"
     * field.
     */
    private val demoId = "demoUniqueId007"

    /** The Home tab's demo course, then its details row [row]. */
    private fun CoursesActivity.demoDetailsRow(row: String) {
        val home = supportFragmentManager.fragments.filterIsInstance<BaseHomeFragment>().single().requireView()
        home.clickText("\uD83D\uDCAA Agility 3D Demo \uD83D\uDCAA")
        home.clickText(row)
        settle()
    }

    /**
     * Reads the course document from the "courses" collection by its Firestore id. Once the
     * document is deleted, getString on the snapshot gives null, which the unshare check expects.
     */
    private fun remoteCourse(firestoreId: String) = firestore.collection("courses").document(firestoreId).get().result

    @Test
    fun c9_shareTheCourseInTheCommunitySyncItAndRemoveIt() {
        val uid = signedIn("c9@example.com")
        val home = start().get()
        home.demoDetailsRow("Share in community")
        val screen = home.supportFragmentManager.fragments.filterIsInstance<BaseHomeFragment>().single().requireView()
        val syncText = { screen.findViewById<TextView>(R.id.sync_tv).text.toString() }

        // Toggling "Shared" on uploads the course, and the local row getting a Firestore id marks
        // the upload as done.
        screen.clickText("Shared")
        waitFor { localCourse(demoId)!!.firestoreId.isNotEmpty() }
        val shared = localCourse(demoId)!!
        assertEquals(listOf(demoId, uid, shared.name, shared.courseData),
            listOf("identifier", "owner", "name", "data").map { remoteCourse(shared.firestoreId).getString(it) })
        assertEquals(home.getString(R.string.toast_course_share_with_community), ShadowToast.getTextOfLatestToast())
        waitFor { syncText().startsWith("Last sync: ") }

        screen.clickText("Sync")
        // Sync raises the local uploadDate. The remote lastSync is kept in seconds, so the
        // milliseconds are divided by 1000 and compared within a millisecond: 12345 ms is checked
        // against 12.345.
        waitFor { localCourse(demoId)!!.uploadDate > shared.uploadDate }
        assertEquals(shared.uploadDate / 1000.0, remoteCourse(shared.firestoreId).getDouble("lastSync")!!, 0.001)
        // With the remote document gone, the next Sync fails and shows the sync error alert.
        firestore.collection("courses").document(shared.firestoreId).delete()
        screen.clickText("Sync")
        waitFor { latestDialogMessage() == home.getString(R.string.alert_error_trying_to_sync_community) }

        // Unsharing clears the local Firestore id, resets uploadDate to 0 and turns the label back
        // to "Not synced yet".
        screen.clickText("Shared")
        waitFor { localCourse(demoId)!!.firestoreId.isEmpty() }
        assertNull(remoteCourse(shared.firestoreId).getString("identifier"))
        assertEquals(0L, localCourse(demoId)!!.uploadDate)
        assertEquals(home.getString(R.string.toast_course_no_longer_share_with_community), ShadowToast.getTextOfLatestToast())
        waitFor { syncText() == "Not synced yet" }
    }

    @Test
    fun c10_aFreeUserIsSentToTheCommunitySlideInsteadOfALink() {
        signedIn("c10free@example.com")
        val home = start().get()

        home.demoDetailsRow("Share via link")

        // Without a purchase, the link row opens onboarding on the community slide; the -1 default
        // makes the check fail if slide_index is missing.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, intent.component!!.className)
        assertEquals(OnboardingSlideIndex.COMMUNITY.ordinal, intent.getIntExtra("slide_index", -1))
    }

    @Test
    fun c10_shareViaLinkSendsAShortLinkToTheSharedCopy() = Premium().use {
        signedIn("c10@example.com")
        val home = start(premium = true).get()

        home.demoDetailsRow("Share via link")

        var sent: Intent? = null
        // waitTicking advances the main looper's clock so delayed work runs. nextStartedActivity
        // removes the intent it returns, so the first non-null intent is kept in sent.
        waitTicking { shadowOf(home).nextStartedActivity?.also { sent = it } != null }
        assertEquals(Intent.ACTION_SEND, sent!!.action)
        val shortLink = sent!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shortLink, shortLink.startsWith("https://share.example/"))
        // The short link resolves to the long one, and whatever follows its "?" is the id of the
        // copy in "shared": a long link ending "?abc" names document "abc".
        val longLink = FirebaseDynamicLinks.getInstance().getDynamicLink(linkIntent(shortLink)).result.link.toString()
        val copy = firestore.collection("shared").document(longLink.substringAfter("?")).get().result
        assertEquals(listOf(demoId, localCourse(demoId)!!.name), listOf(copy.getString("identifier"), copy.getString("name")))
    }

    /** A course shared via link by someone, as the short link that reaches the app. */
    private fun sharedLink(name: String): String {
        // Shares a fresh course on a worker thread, with runBlocking waiting for the suspend call,
        // then wraps the returned id in a dynamic link whose callback fills link.
        val id = onWorker { runBlocking { RemoteRepositoryFactory.buildRepository().shareCourseViaLink(course(name)) } }
        var link: String? = null
        ShareViaLinkManager().createDynamicLink(id, "title", "description") { _, made -> link = made }
        waitFor { link != null }
        return link!!
    }

    @Test
    fun c11_aSharedLinkOpenedSignedInSavesTheCourseIntoOwnCourses() {
        signedIn("c11@example.com")
        val link = sharedLink("C11 course")
        val app = start()

        // newIntent gives the link to the already running activity, as when a link is opened with
        // the app in front.
        app.newIntent(linkIntent(link))
        waitFor { localCourses().any { it.name == "C11 course" } }

        assertEquals(app.get().getString(R.string.course_from_share_link_saved), ShadowToast.getTextOfLatestToast())
        assertEquals(demoJson, localCourses().single { it.name == "C11 course" }.courseData)
    }

    @Test
    fun c11_signedOutALinkIsRefusedWithAToastAndALinkWithoutACourseAlerts() {
        // No one is signed in here, since setUp signed out, so opening the link must be refused
        // with the toast.
        val link = sharedLink("C11 refused")
        val app = start()

        app.newIntent(linkIntent(link))
        settle()
        assertEquals(app.get().getString(R.string.must_be_logged_in_to_open_course_link), ShadowToast.getTextOfLatestToast())

        signedIn("c11b@example.com")
        // Once signed in, a link with nothing after "?" names no course and raises the alert
        // instead, and the refused course never gets saved.
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example?")))
        settle()
        assertEquals(app.get().getString(R.string.error_cannot_get_course_from_link), latestDialogMessage())
        assertTrue(localCourses().none { it.name == "C11 refused" })
    }
}
