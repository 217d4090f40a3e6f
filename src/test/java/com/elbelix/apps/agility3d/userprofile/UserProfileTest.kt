package com.elbelix.apps.agility3d.userprofile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.latestDialogMessage
import com.elbelix.apps.agility3d.launchApp
import com.elbelix.apps.agility3d.onWorker
import com.elbelix.apps.agility3d.onboarding.openStarted
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryFactory
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.UserData
import com.elbelix.apps.agility3d.resetDatabaseSingletons
import com.elbelix.apps.agility3d.screenText
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.userprofile.list.UserProfileAdapter
import com.elbelix.apps.agility3d.userprofile.ui.UserProfileActivity
import com.elbelix.apps.agility3d.waitFor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    private val auth = FirebaseAuth.getInstance()

    @Before
    fun setUp() {
        resetDatabaseSingletons()
        auth.signOut()
    }

    private class Screens(val home: CoursesActivity, val request: Intent, val profile: UserProfileActivity)

    /** Signed in as [email], the app's start, then the menu's profile item. */
    private fun openProfile(email: String): Screens {
        auth.signInWithEmailLink(email, "https://applink.example/signin?mode=signIn&oobCode=test")
        val home = launchApp().get()
        /**
         * Takes the onboarding that the first run starts, so the next activity started for a
         * result is the profile.
         */
        shadowOf(home).nextStartedActivity // the first run's onboarding
        assertNotNull(home.binding.toolbar.menu.findItem(R.id.action_user_profile))
        shadowOf(home).clickMenuItem(R.id.action_user_profile)
        val started = shadowOf(home).nextStartedActivityForResult
        /**
         * The home screen asks for the profile with request code 1, and deliverResult sends the
         * answer back with the same intent.
         */
        assertEquals(1, started.requestCode)
        /**
         * Built from the started intent, so the profile gets the extras that the home screen sent.
         */
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, started.intent).setup().get()
        settle()
        return Screens(home, started.intent, profile)
    }

    private fun UserProfileActivity.clickRow(text: String) {
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        // If no entry has this text, indexOfFirst gives -1, no view holder is found and the !!
        // below fails the test.
        val position = (list.adapter as UserProfileAdapter).currentList.indexOfFirst { it.text == text }
        // A view holder exists only for rows that are laid out, so the list scrolls first and
        // settles before the lookup.
        list.scrollToPosition(position)
        settle(300)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(300)
    }

    /** The profile's result goes back to the home screen, as the system delivers it. */
    private fun Screens.deliverResult() {
        assertTrue(profile.isFinishing)
        // Passes the profile's result code and intent to the home screen under the original
        // request.
        shadowOf(home).receiveResult(request, shadowOf(profile).resultCode, shadowOf(profile).resultIntent)
        settle()
    }

    private fun Screens.assertSignedOutHome() {
        assertNull(auth.currentUser)
        assertEquals(home.getString(R.string.bye_bye), ShadowToast.getTextOfLatestToast())
        assertNull(home.binding.toolbar.menu.findItem(R.id.action_user_profile))
    }

    private fun usersWithEmail(email: String) =
        FirebaseFirestore.getInstance().collection("users").whereEqualTo("email", email).get().result.documents.size

    @Test
    fun theProfileShowsTheSignedInEmailAndItsRows() {
        val profile = openProfile("u1@example.com").profile

        val shown = screenText(profile.window.decorView)
        assertEquals("My profile", shown.first())
        assertEquals(listOf("Info", "E-mail", "u1@example.com", "Social", "Connect on Facebook", "Request a feature"),
            shown.drop(1).take(6))
        assertEquals(listOf("Follow on Instagram", "Learn more", "Sign out", "Delete account"),
            (profile.findViewById<RecyclerView>(R.id.recycler_view).adapter as UserProfileAdapter).currentList.drop(5).map { it.text })
    }

    @Test
    fun theSocialRowsOpenTheirAddresses() {
        val profile = openProfile("u2@example.com").profile

        val opened = listOf("Connect on Facebook", "Request a feature", "Follow on Instagram").map {
            profile.clickRow(it)
            // Each row must start a VIEW intent, and only its data string is kept for comparison.
            shadowOf(profile).nextStartedActivity.also { intent -> assertEquals(Intent.ACTION_VIEW, intent.action) }.dataString
        }

        assertEquals(listOf("https://www.facebook.com/example-page", "https://www.facebook.com/groups/example-group/",
            "https://www.instagram.com/example_profile"), opened)
    }

    @Test
    fun learnMoreOpensOnboardingAtTheFirstSlide() {
        val profile = openProfile("u3@example.com").profile

        profile.clickRow("Learn more")

        // Learn more opens the onboarding at slide 0 rather than where the user left it.
        assertEquals(0, openStarted(profile, OnboardingActivity::class.java).get().binding.viewPager.currentItem)
    }

    @Test
    fun signOutReturnsToTheHomeScreenSignedOut() {
        val screens = openProfile("u4@example.com")

        screens.profile.clickRow("Sign out")

        // Sign out finishes the profile with RESULT_OK, which the home screen handles after
        // deliverResult.
        assertEquals(Activity.RESULT_OK, shadowOf(screens.profile).resultCode)
        screens.deliverResult()
        screens.assertSignedOutHome()
    }

    @Test
    fun deleteAccountAfterYesRemovesTheCommunityDataThenTheAccountAndSignsOut() {
        val email = "u5@example.com"
        // Signs in here only to get a uid for the saved user. The uid depends on the e-mail alone,
        // so the later sign-in in openProfile with another oobCode is the same user.
        auth.signInWithEmailLink(email, "https://applink.example/signin?mode=signIn&oobCode=u5")
        // What signing in to the community stores for the user.
        onWorker { runBlocking { RemoteRepositoryFactory.buildRepository().saveUser(UserData(auth.currentUser!!.uid, "", email)) } }
        val screens = openProfile(email)

        screens.profile.clickRow("Delete account")
        assertEquals(screens.profile.getString(R.string.alert_delete_account_message), latestDialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        settle()
        assertEquals(1, usersWithEmail(email))
        assertEquals(email, auth.currentUser?.email)
        assertFalse(screens.profile.isFinishing)

        screens.profile.clickRow("Delete account")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion finishes asynchronously, so the test waits for the profile to finish before
        // checking.
        waitFor { screens.profile.isFinishing }

        assertEquals(0, usersWithEmail(email))
        screens.deliverResult()
        screens.assertSignedOutHome()
    }
}
