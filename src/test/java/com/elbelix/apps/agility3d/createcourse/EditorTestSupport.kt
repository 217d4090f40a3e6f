@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)

package com.elbelix.apps.agility3d.createcourse

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.elbelix.apps.agility3d.courseJson
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragment
import com.elbelix.apps.agility3d.createcourse.communication.CommunicationBridge
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity
import com.elbelix.apps.agility3d.launchApp
import com.elbelix.apps.agility3d.openDetails
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.resetDatabaseSingletons
import com.elbelix.apps.agility3d.saveLocally
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate
import com.elbelix.apps.agility3d.waitFor
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.time.Duration
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

val app: Application get() = ApplicationProvider.getApplicationContext()

/** The app's start: the home screen, what it started by itself (the first run's onboarding) set aside. */
fun home(): CoursesActivity = launchApp().get().also { generateSequence { shadowOf(app).nextStartedActivity }.count() }

/** The shown fragment of type [T] anywhere under the activity. */
inline fun <reified T : Fragment> FragmentActivity.screen(): T = supportFragmentManager.find(T::class.java) ?: error("no ${T::class.simpleName}")

fun <T : Fragment> FragmentManager.find(type: Class<T>): T? =
    fragments.lastOrNull { type.isInstance(it) && it.view != null }?.let(type::cast)
        ?: fragments.asReversed().firstNotNullOfOrNull { it.childFragmentManager.find(type) }

/** Opens, as the system would, the editor the app started last. */
fun Activity.openEditor(): ActivityController<CreateCourseActivity> {
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(CreateCourseActivity::class.java.name, intent?.component?.className)
    return Robolectric.buildActivity(CreateCourseActivity::class.java, intent).setup().also { settle(300) }
}

/** E1's start: the home FAB opens the editor on a new course. */
fun newCourseEditor(): CreateCourseActivity = home().run {
    screen<SelectCourseFragment>().binding.fab.performClick()
    settle(300)
    openEditor().get()
}

/** The toolbar's back arrow. */
fun Toolbar.clickBack() {
    (0 until childCount).map { getChildAt(it) }.filterIsInstance<ImageButton>().first { it.drawable === navigationIcon }.performClick()
    settle(300)
}

/** Picks a shown toolbar menu item as a tap on it does (disabled items do nothing). */
fun Toolbar.pick(itemId: Int) {
    assertTrue("menu item not shown", menu.findItem(itemId).isVisible)
    menu.performIdentifierAction(itemId, 0)
    settle(300)
}

/** The titles of the toolbar's shown menu items. */
fun Toolbar.shownItems(): List<String> = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { "${it.title}" }

/** The views of type [T] in this view's tree, top to bottom. */
inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

/** The editor screen's FAB. */
fun Fragment.fab(): FloatingActionButton = requireView().all<FloatingActionButton>().single()

/** Whether the FAB shows once its show or hide animation has run. */
fun FloatingActionButton.settledShown(): Boolean {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    return isShown
}

/** Taps the FAB, which must be showing. */
fun FloatingActionButton.tap() {
    assertTrue("FAB not shown", settledShown())
    performClick()
    settle(300)
}

/** On a course's details: the FAB menu, then the mini FAB in [containerId]. */
fun CourseDetailsFragment.miniFab(containerId: Int) = miniFab(fabController.binding.fab, containerId)

/** A details screen's FAB menu ([master]), then the mini FAB in [containerId]. */
fun Fragment.miniFab(master: View, containerId: Int) {
    master.performClick()
    requireView().findViewById<ViewGroup>(containerId)!!.all<FloatingActionButton>().single().performClick()
    settle(300)
}

/** The scene's calls into the app (what the engine calls when the user touches the 3D course). */
val engine = CommunicationBridge()

/** The obstacle keys of a stored course. */
fun CourseData.obstacleKeys(): List<String> = JSONObject(courseData).getJSONArray("Obstacles").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("Key") } }

/** A course stored before the app starts, as the editor stored it earlier. */
fun storedCourse(name: String, vararg keys: String, id: String = "t-${UUID.randomUUID()}") =
    CourseData(id, name, "Me", System.currentTimeMillis(), 1, "30m x 40m", courseJson(keys.size) { keys[it] }, emptyList(), emptyList(), "", "", 0L)
        .also { saveLocally(it) }

/** The stored course [name] opened from its details: "Edit course" or "Preview". */
fun CoursesActivity.openFromDetails(name: String, containerId: Int): CreateCourseActivity {
    openDetails(name).also { d -> waitFor { d.courseData != null } }.miniFab(containerId)
    return openEditor().get()
}

/** The bottom bar's buttons: obstacles, paths, simulate, stop, pause. */
fun Fragment.bottomBar(): List<ImageButton> = requireView().all<LinearLayout>().first { it.childCount == 5 && it.getChildAt(0) is ImageButton }.all<ImageButton>()

/** The icon resource an image view shows. */
fun ImageView.iconRes(): Int = shadowOf(drawable).createdFromResId

/** The started activity of [type] among those the app started since the last look; null if none. */
fun startedActivity(type: Class<*>): Intent? =
    generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component?.className == type.name }

/** The app's start with the purchase held: the home once the app has validated it. */
fun premiumHome(): CoursesActivity = home().also { waitFor { PremiumFeaturesGate.privilegeLevel == PremiumFeaturesGate.UserPrivileges.PREMIUM } }

/**
 * The editor's scene events go through the process-wide LocalBroadcastManager, which outlives a
 * test's application together with the receivers of editors an earlier test left open: forget it.
 */
fun resetEditorState() {
    resetDatabaseSingletons()
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    PremiumFeaturesGate.setUserAccess(PremiumFeaturesGate.UserPrivileges.FREE)
    // A user signed in by an earlier test would bring the community page's alerts along.
    com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
}
