package com.elbelix.apps.agility3d.courses.home.data.demo

import android.content.Context
import android.content.SharedPreferences

import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

import java.util.Date

/**
 * A one-time-only demo course data model. Contains the data from an asset file
 * and creates a [CourseData] object from it.
 */
class DemoCourse(val context: Context) : Demo {

    /**
     * The flag lives in its own private preferences file, opened through the application context.
     */
    private val sharedPreferences: SharedPreferences =
        context.applicationContext
             .getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Defaults to true, so on a fresh install the demo is offered once.
     */
    override fun shouldCreateDemo(): Boolean =
        sharedPreferences.getBoolean("should_create_demo", true)

    override fun getCourseData(): CourseData? {
        // Once the flag has been cleared, every later call returns null without touching the
        // assets.
        if (shouldCreateDemo()) {
            // Read the demo course from the assets; any failure yields no demo.
            val content = try {
                context.assets
                    .open("demo.json")
                    .bufferedReader(Charsets.UTF_8)
                    .use { it.readText() }
            } catch (e: Exception) {
                null
            }
            // The flag is cleared only after the asset was read, so a failed read leaves the demo
            // pending for the next call.
            if (content != null) {
                // The demo is only created once.
                sharedPreferences.edit().putBoolean("should_create_demo", false).apply()

                // Date().time stamps the course with the current time in epoch milliseconds.
                return CourseData(
                    "demoUniqueId007",
                    "\uD83D\uDCAA Agility 3D Demo \uD83D\uDCAA",
                    "Rex",
                    Date().time,
                    0,
                    "50m x 50m",
                    content,
                    emptyList(),
                    emptyList(),
                    "",
                    "",
                    0L
                )
            }
        }

        return null
    }

    companion object {
        private const val PREFS_FILE_NAME = "com.elbelix.apps.agility3d.sp.demo"
    }
}
