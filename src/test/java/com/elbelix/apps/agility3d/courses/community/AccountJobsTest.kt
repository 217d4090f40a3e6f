/*
 * Runs account deletion end to end under Robolectric. The test signs in through askForLink and a
 * link intent, checks that the users collection holds one matching record, opens the profile from
 * the home menu and confirms the delete dialog. It then checks that the record is gone and nobody
 * is signed in, hands the profile's result to the home activity, and expects the farewell toast
 * and the Community tab back at sign-in.
 */
package com.elbelix.apps.agility3d.courses.community

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.clickText
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.userprofile.ui.UserProfileActivity
import com.elbelix.apps.agility3d.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** C12: deleting the account's community data from the profile, then signing out. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @Before
    fun setUp() = resetCommunityState()

    @Test
    fun c12_deleteAccountRemovesTheUserSavedAtSignInThenSignsOut() {
        val first = start()
        first.get().askForLink("c12@example.com")
        first.newIntent(linkIntent(signInLink()))
        // The sign-in activity finishing marks the end of sign-in, and only then is the users
        // collection queried.
        waitFor { first.get().isFinishing }
        // The query is kept so it can be run again after the deletion.
        val users = firestore.collection("users").whereEqualTo("email", "c12@example.com")
        assertEquals(1, users.get().result.documents.size)
        // The home activity is built from the intent that the sign-in activity started.
        val home = Robolectric.buildActivity(CoursesActivity::class.java, shadowOf(first.get()).nextStartedActivity).setup().get()
        settle()

        shadowOf(home).clickMenuItem(R.id.action_user_profile)
        val request = shadowOf(home).nextStartedActivityForResult
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, request.intent).setup().get()
        settle()
        profile.findViewById<RecyclerView>(R.id.recycler_view).clickText("Delete account")
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { profile.isFinishing }

        assertEquals(0, users.get().result.documents.size)
        assertNull(auth.currentUser)
        // The profile's result code and data are handed to the home activity explicitly, matched
        // to the request it started, so its result handling runs.
        shadowOf(home).receiveResult(request.intent, shadowOf(profile).resultCode, shadowOf(profile).resultIntent)
        settle()
        assertEquals(home.getString(R.string.bye_bye), ShadowToast.getTextOfLatestToast())
        home.openCommunityTab()
        assertEquals(R.id.signInFragment, home.communityNav()!!.currentDestination!!.id)
    }
}
