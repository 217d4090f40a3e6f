package com.elbelix.apps.agility3d.courses.home

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elbelix.apps.agility3d.Premium
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courseJson
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.courses.home.ui.fragments.BaseHomeFragment
import com.elbelix.apps.agility3d.launchApp
import com.elbelix.apps.agility3d.onWorker
import com.elbelix.apps.agility3d.repo
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData
import com.elbelix.apps.agility3d.screenText
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate
import com.elbelix.apps.agility3d.waitFor
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

const val DEMO_ID = "demoUniqueId007"

fun str(id: Int, vararg args: Any): String =
    ApplicationProvider.getApplicationContext<android.app.Application>().getString(id, *args)

fun stored(id: String = DEMO_ID): CourseData? = onWorker { repo().getCourse(id) }

/** Puts a course in the local database before the app starts, as an earlier session would have left it. */
fun seedCourse(id: String, name: String, json: String = courseJson(4), notes: List<NoteData> = emptyList(),
               segments: List<SegmentData> = emptyList(), ownerId: String = "", size: String = "30m x 40m") = onWorker {
    repo().saveCourse(CourseData(id, name, "Ann", 1L, 0, size, json, notes, segments, ownerId, "", 0L))
}

/** The screen the home tab's NavHostFragment shows now. */
fun CoursesActivity.homeScreen(): Fragment? =
    (supportFragmentManager.fragments.filterIsInstance<BaseHomeFragment>().first()
        .childFragmentManager.findFragmentById(R.id.courses_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

inline fun <reified T : Fragment> CoursesActivity.awaitScreen(): T {
    waitFor { (homeScreen() as? T)?.view != null }
    settle(300)
    return homeScreen() as T
}

/** The shown list row whose texts contain [text]. */
fun RecyclerView.row(text: String): View {
    val find = { (0 until childCount).map(::getChildAt).firstOrNull { r -> screenText(r).any { text in it } } }
    waitFor { find() != null }
    return find()!!
}

/** The shown list row of the first item that [match]es. */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.rowOf(match: (T) -> Boolean): View {
    val position = { (adapter as ListAdapter<T, *>).currentList.indexOfFirst(match) }
    waitFor { position() >= 0 && findViewHolderForAdapterPosition(position()) != null }
    return findViewHolderForAdapterPosition(position())!!.itemView
}

fun RecyclerView.hasRow(text: String) = (0 until childCount).any { i -> screenText(getChildAt(i)).any { text in it } }

fun View.click() {
    performClick()
    settle(300)
}

/** Swipes [row] through the list's own ItemTouchHelper callback, as a finger would. */
fun RecyclerView.swipe(row: View, direction: Int) {
    val helper = (0 until itemDecorationCount).map(::getItemDecorationAt).filterIsInstance<ItemTouchHelper>().single()
    val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
        .apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    val holder = getChildViewHolder(row)
    assertTrue("row may not be swiped that way", (callback.getMovementFlags(this, holder) shr 8) and direction != 0)
    callback.onSwiped(holder, direction)
    settle(300)
}

/** Clicks the action of the snack bar shown in [container]. */
fun clickSnackbarAction(container: View) {
    waitFor { container.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
    container.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
    settle(300)
}

/** The toolbar's back arrow, as the user clicks it. */
fun CoursesActivity.clickToolbarBack() {
    val toolbar = binding.toolbar
    (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
    settle(300)
}

/** The last activity the app started; earlier ones (such as onboarding on the first run) are dropped. */
fun CoursesActivity.lastStarted(): Intent? =
    shadowOf(this).nextStartedActivity?.also { while (shadowOf(this).nextStartedActivity != null) Unit }

/** Waits for the app to start an activity and gives the last one started. */
fun CoursesActivity.awaitStarted(): Intent {
    var started: Intent? = null
    waitFor { lastStarted()?.also { started = it } != null }
    return started!!
}

/** Checks an Intent that opens the editor (CreateCourseActivity) with these navigation arguments. */
fun Intent.assertEditor(type: com.elbelix.apps.agility3d.common.types.CoursePresentationType, data: String, id: String, size: String) {
    org.junit.Assert.assertEquals(com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity::class.java.name, component!!.className)
    org.junit.Assert.assertEquals(listOf(type, data, id, size),
        listOf(getSerializableExtra("courseType"), getStringExtra("courseData"), getStringExtra("courseId"), getStringExtra("courseSize")))
}

fun signIn() = com.google.firebase.auth.FirebaseAuth.getInstance().signInWithEmailLink("ann@example.com", "https://a3d.example/?mode=signIn&oobCode=1")

fun dismissDialog() {
    ShadowDialog.getLatestDialog().dismiss()
    settle(300)
}

/** Each home test starts signed out, free and with a fresh database; a premium test's purchase ends after it. */
abstract class HomeTest {
    private var premium: Premium? = null

    /** The app's start behind the premium gate: a test's own purchase, which the app validates on resume. */
    fun launchPremiumApp(): org.robolectric.android.controller.ActivityController<CoursesActivity> {
        premium = Premium()
        return launchApp().also {
            waitFor { PremiumFeaturesGate.getPrivilegeLevel() == PremiumFeaturesGate.UserPrivileges.PREMIUM }
        }
    }

    @org.junit.Before
    fun resetHome() {
        com.elbelix.apps.agility3d.resetDatabaseSingletons()
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        PremiumFeaturesGate.setUserAccess(PremiumFeaturesGate.UserPrivileges.FREE)
    }

    @org.junit.After
    fun endHome() {
        premium?.close()
    }
}
