package com.elbelix.apps.agility3d.courses.community

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.clickText
import com.elbelix.apps.agility3d.courses.community.ui.BaseCommunityFragment
import com.elbelix.apps.agility3d.courses.community.ui.signin.InsertEmailFragment
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.launchApp
import com.elbelix.apps.agility3d.onWorker
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.RemoteRepository
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryFactory
import com.elbelix.apps.agility3d.resetDatabaseSingletons
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate.UserPrivileges
import com.elbelix.apps.agility3d.waitFor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.UUID

val app: Application get() = ApplicationProvider.getApplicationContext()
val auth: FirebaseAuth get() = FirebaseAuth.getInstance()
val firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()

/** The singletons that outlive a test's application: database, signed-in user, remote cursor, purchases. */
fun resetCommunityState() {
    resetDatabaseSingletons()
    auth.signOut()
    RemoteRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    BillingClient.clearPurchasesForTests()
    PremiumFeaturesGate.setUserAccess(UserPrivileges.FREE)
}

/** A sign-in link as the mail brings it (the stand-in tells one by mode=signIn and an oobCode). */
fun signInLink() = "https://applink.example/signin?mode=signIn&oobCode=${UUID.randomUUID()}"

/** [email] signed in at the sign-in service beforehand; returns the uid. */
fun signedIn(email: String): String {
    auth.signInWithEmailLink(email, signInLink())
    return auth.currentUser!!.uid
}

/** Lets the main looper run while the clock moves on, so delayed work (debounce) lands too. */
fun waitTicking(condition: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

/** The app's start; with a purchase held, until the app has validated it on resume. */
fun start(premium: Boolean = false): ActivityController<CoursesActivity> = launchApp().also {
    shadowOf(it.get()).nextStartedActivity // the first run's onboarding
    if (premium) waitFor { PremiumFeaturesGate.privilegeLevel == UserPrivileges.PREMIUM }
}

/** The bottom bar's Community tab. */
fun CoursesActivity.openCommunityTab() {
    binding.bottomNavView.selectedItemId = R.id.community
    waitFor { communityNav() != null }
}

/** The Community tab's page. */
val CoursesActivity.page: View get() = baseCommunity().requireView()

/** Community tab, sign in, join, the e-mail typed, continue. */
fun CoursesActivity.askForLink(email: String) {
    openCommunityTab()
    page.clickText("Sign in to the community")
    page.clickText("Join")
    communityScreen<InsertEmailFragment>().binding.emailEt.setText(email)
    page.clickText("Continue")
    settle()
}

fun CoursesActivity.baseCommunity() = supportFragmentManager.fragments.filterIsInstance<BaseCommunityFragment>().single()

fun CoursesActivity.communityNav(): NavController? = baseCommunity().navController

/** The screen the community tab shows now. */
inline fun <reified T : Fragment> CoursesActivity.communityScreen(): T {
    val host = baseCommunity().childFragmentManager.findFragmentById(R.id.community_nav_host_fragment) as NavHostFragment
    waitFor { host.childFragmentManager.primaryNavigationFragment is T && host.childFragmentManager.primaryNavigationFragment!!.view != null }
    return host.childFragmentManager.primaryNavigationFragment as T
}

/** Swipes a row left through the list's own ItemTouchHelper callback. */
fun RecyclerView.swipeLeft(position: Int) {
    scrollToPosition(position)
    waitFor { findViewHolderForAdapterPosition(position) != null }
    val helper = (0 until itemDecorationCount).map { getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
    val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    callback.onSwiped(findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
}

val demoJson: String by lazy { app.assets.open("demo.json").bufferedReader().use { it.readText() } }

/** A course as the editor saves it, newer than any course shared before it. */
fun course(name: String, id: String = "t-${UUID.randomUUID()}", owner: String = "", offset: Int = 0) =
    CourseData(id, name, "Handler $name", System.currentTimeMillis() * 10 + offset, 1, "30m x 40m", demoJson,
        emptyList(), emptyList(), owner, "", 0L)

/** Shares [courses] in the community through the remote repository the app uses. */
fun shareInCommunity(vararg courses: CourseData): List<String> =
    onWorker { runBlocking { courses.map { RemoteRepositoryFactory.buildRepository().shareCourseWithCommunity(it)!! } } }

fun linkIntent(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))
