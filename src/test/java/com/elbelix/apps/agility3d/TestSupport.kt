package com.elbelix.apps.agility3d

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elbelix.apps.agility3d.courses.home.awaitScreen
import com.elbelix.apps.agility3d.courses.home.click
import com.elbelix.apps.agility3d.courses.home.row
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragment
import com.elbelix.apps.agility3d.repository.local.Repository
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory
import com.elbelix.apps.agility3d.repository.local.room.CourseDatabase
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Executors

/** Room refuses the main thread: runs [block] on a worker and returns its result. */
fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().let { ex ->
    try { ex.submit(block).get() } finally { ex.shutdown() }
}

/** Lets the main looper run until [condition] holds (Room and coroutines post from workers). */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Lets the main looper run for a while, so work posted from workers lands. */
fun settle(ms: Long = 1_500) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The first value the LiveData delivers to an observer. */
fun <T> LiveData<T>.awaitValue(): T {
    var value: T? = null
    val observer = androidx.lifecycle.Observer<T> { value = it }
    observeForever(observer)
    waitFor { value != null }
    removeObserver(observer)
    return value!!
}

/** The database and repository singletons outlive a test's application: forget them. */
fun resetDatabaseSingletons() {
    for ((owner, name) in listOf(CourseDatabase::class.java to "instance", Repository::class.java to "roomRepository")) {
        owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}

/**
 * The texts of the shown views, top to bottom, one a line; [onScreen] leaves out those laid out
 * beyond the window (a pager's other pages, rows below the fold).
 */
fun screenText(view: android.view.View, onScreen: Boolean = false): List<String> {
    if (!view.isShown || (onScreen && !view.getGlobalVisibleRect(android.graphics.Rect()))) return emptyList()
    if (view is android.widget.TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
    if (view !is android.view.ViewGroup) return emptyList()
    return (0 until view.childCount).flatMap { screenText(view.getChildAt(it), onScreen) }
}

/** Starts the app as its host does: the MAIN/LAUNCHER activity, then lets its first work land. */
fun launchApp(): org.robolectric.android.controller.ActivityController<com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity> {
    val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    return org.robolectric.Robolectric.buildActivity(com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity::class.java, intent)
        .setup().also { settle() }
}

/** The message of the dialog shown last, while it shows (the app's alerts are AppCompat dialogs). */
fun latestDialogMessage(): String? =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

fun repo(): RepositoryContract = RepositoryFactory.buildRepository(ApplicationProvider.getApplicationContext())

fun localCourses(): List<CourseData> = repo().getAllCourses().awaitValue()

fun localCourse(id: String): CourseData? = onWorker { repo().getCourse(id) }

fun saveLocally(course: CourseData) = onWorker { repo().saveCourse(course) }

/** A shown view with exactly [text]. */
fun View.withText(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
    else -> null
}

/** Scrolls the shown lists under this view, row by row, until [text] shows. */
fun View.scrolledTo(text: String): Boolean = descendants().filterIsInstance<RecyclerView>().filter { it.isShown }.toList().any { list ->
    (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); withText(text) != null }
}

fun View.descendants(): Sequence<View> =
    sequenceOf(this) + (if (this is ViewGroup) (0 until childCount).asSequence().flatMap { getChildAt(it).descendants() } else emptySequence())

/** Clicks, once it shows, what a person would tap to hit [text]: the view showing it or the clickable view around it. */
fun View.clickText(text: String) {
    waitFor { withText(text) != null || scrolledTo(text) }
    var target = withText(text)!!
    while (!target.hasOnClickListeners()) target = target.parent as View
    target.performClick()
}

/** Opens a course's details by clicking its row in the home list. */
@OptIn(kotlinx.coroutines.FlowPreview::class)
fun CoursesActivity.openDetails(name: String): CourseDetailsFragment {
    awaitScreen<SelectCourseFragment>().binding.coursesRv.row(name).click()
    return awaitScreen()
}

/** A course JSON as the engine saves it: [lines] obstacles (uids o1, o2, ...) on path lines, those in [unused] not used, with connectors. */
fun courseJson(lines: Int, unused: Set<Int> = emptySet(), key: (Int) -> String = { "Jump" }): String = JSONObject().apply {
    val connectors = (1 until lines).map { JSONObject("""{"cp0":{"x":$it.0,"y":0.0,"z":0.0},"cp1":{"x":1.0,"y":0.0,"z":1.0}}""") }
    put("Name", "").put("PathLineCount", lines).put("PathLinesCPCount", connectors.size).put("PathLinesCP", JSONArray(connectors))
    put("Obstacles", JSONArray((0 until lines).map { i ->
        JSONObject().put("UID", "o${i + 1}").put("Key", key(i)).put("XPos", i * 4.0).put("ZPos", 0.0).put("Rotation", 0.0).put("TMap", JSONArray())
    }))
    put("PathLines", JSONArray((0 until lines).map { JSONObject().put("ObjectUID", "o${it + 1}").put("ConnectorIndex", 0).put("Index", it).put("Used", it !in unused) }))
}.toString()

/** A test's own purchase, checked by the local validation server when the app validates it. */
class Premium : AutoCloseable {
    private val server = com.elbelix.apps.agility3d.stubs.CloudValidationServer.start()
    init {
        com.android.billingclient.api.BillingClient.addPurchaseForTests(
            com.elbelix.apps.agility3d.subscription.Billing.ULTIMATE_SKU, "test-${java.util.UUID.randomUUID()}")
    }
    override fun close() {
        server.stop()
        com.android.billingclient.api.BillingClient.clearPurchasesForTests()
        com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate.setUserAccess(
            com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate.UserPrivileges.FREE)
    }
}
