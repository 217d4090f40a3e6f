package com.elbelix.apps.agility3d

import android.os.Looper
import androidx.lifecycle.LiveData
import com.elbelix.apps.agility3d.repository.local.Repository
import com.elbelix.apps.agility3d.repository.local.room.CourseDatabase
import org.robolectric.Shadows.shadowOf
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
