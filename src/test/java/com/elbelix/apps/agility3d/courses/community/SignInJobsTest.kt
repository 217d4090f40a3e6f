/*
 * Drives the Community tab's sign-in under Robolectric: the tab's first screen signed out and
 * signed in, asking for a link by e-mail, opening the mail apps, and finishing sign-in from the
 * link. askForLink walks the tab to the e-mail screen and submits an address. The app keeps that
 * address both as a navigation argument and through getUserEmail. A sign-in link delivered later
 * with newIntent signs in only when an address was asked for in that run.
 */
package com.elbelix.apps.agility3d.courses.community

import android.content.Intent
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.clickText
import com.elbelix.apps.agility3d.common.utils.getUserEmail
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCoursesFragment
import com.elbelix.apps.agility3d.courses.community.ui.signin.InsertEmailFragment
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.latestDialogMessage
import com.elbelix.apps.agility3d.screenText
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** C1-C4: the Community tab, asking for a sign-in link, the mail app, finishing the sign-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * Before every test the shared singletons are reset, so each test starts signed out with an
     * empty database.
     */
    @Before
    fun setUp() = resetCommunityState()

    @Test
    fun c1_signedOutTheCommunityTabShowsTheSignInFlow() {
        val home = start().get()

        home.openCommunityTab()

        assertEquals(R.id.signInFragment, home.communityNav()!!.currentDestination!!.id)
        assertEquals("Community", home.binding.toolbar.title)
        // Signed out, the page's only text is the sign-in button.
        assertEquals(listOf("Sign in to the community"), screenText(home.page))
    }

    @Test
    fun c1_signedInTheCommunityTabShowsTheSharedCourses() {
        signedIn("c1@example.com")
        // The course is shared before start, but the list fills only after the tab opens, hence
        // the waitFor on its rows.
        shareInCommunity(course("C1 shared course"))
        val home = start().get()

        home.openCommunityTab()

        assertEquals(R.id.communityCoursesFragment, home.communityNav()!!.currentDestination!!.id)
        waitFor { "C1 shared course" in screenText(home.communityScreen<CommunityCoursesFragment>().binding.coursesRv) }
    }

    @Test
    fun c2_aWellFormedAddressGetsALinkSentAndIsKeptForTheSignIn() {
        val home = start().get()

        home.askForLink("c2@example.com")

        val nav = home.communityNav()!!
        assertEquals(R.id.emailSentFragment, nav.currentDestination!!.id)
        // The address reaches the sent screen as its "email" argument and is also stored, so a
        // later link can finish sign-in with it.
        assertEquals("c2@example.com", nav.currentBackStackEntry!!.arguments!!.getString("email"))
        assertEquals("c2@example.com", getUserEmail(home))
        assertTrue(screenText(home.page).contains("To confirm your e-mail address, open the link we sent to c2@example.com."))
        assertEquals("E-mail sent", home.binding.toolbar.title)
    }

    @Test
    fun c2_aMalformedOrEmptyAddressAlertsAndSendsNothing() {
        val home = start().get()
        home.askForLink("c2 at example.com")
        // The null round keeps the malformed address that askForLink already submitted, and the
        // empty round types and submits "". Each round expects the invalid-address alert, the
        // e-mail screen still current and nothing stored. The dismiss lets the next round see its
        // own dialog.
        for (retyped in listOf(null, "")) {
            retyped?.let { home.communityScreen<InsertEmailFragment>().binding.emailEt.setText(it); home.page.clickText("Continue"); settle() }

            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            assertEquals(home.getString(R.string.alert_invalid_email), latestDialogMessage())
            assertEquals(R.id.insertEmailFragment, home.communityNav()!!.currentDestination!!.id)
            assertEquals("", getUserEmail(home))
            ShadowDialog.getLatestDialog().dismiss()
        }
    }

    @Test
    fun c3_openEmailAppOffersTheMailApps() {
        val home = start().get()
        home.askForLink("c3@example.com")

        home.page.clickText("Open e-mail app")

        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps an ACTION_MAIN intent whose only category is the e-mail app category.
        // The untyped getParcelableExtra is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION") val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_MAIN, mail.action)
        assertEquals(setOf(Intent.CATEGORY_APP_EMAIL), mail.categories)
    }

    @Test
    fun c4_theLinkFromTheMailSignsInSavesTheUserAndRestartsWelcomed() {
        val app = start()
        app.get().askForLink("c4@example.com")

        app.newIntent(linkIntent(signInLink()))
        // On success the activity finishes itself and starts CoursesActivity again; waitFor holds
        // until it is finishing.
        waitFor { app.get().isFinishing }

        val uid = auth.currentUser!!.uid
        assertEquals("c4@example.com", auth.currentUser!!.email)
        // Signing in writes a users document keyed by the uid, holding the address and an empty
        // name.
        val saved = firestore.collection("users").document(uid).get().result
        assertEquals("c4@example.com", saved.getString("email"))
        assertEquals("", saved.getString("name"))
        assertEquals(app.get().getString(R.string.welcome_to_the_community), ShadowToast.getTextOfLatestToast())
        assertEquals(CoursesActivity::class.java.name, shadowOf(app.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun c4_aLinkOpenedWithoutAnAddressAskedForHereAlertsAndStaysSignedOut() {
        val app = start()

        // No address was asked for in this run, so the link alone cannot sign in: an alert shows,
        // no user exists and the activity stays open.
        app.newIntent(linkIntent(signInLink()))
        settle()

        assertEquals(app.get().getString(R.string.alert_failed_to_sign_in), latestDialogMessage())
        assertNull(auth.currentUser)
        assertFalse(app.get().isFinishing)
    }
}
