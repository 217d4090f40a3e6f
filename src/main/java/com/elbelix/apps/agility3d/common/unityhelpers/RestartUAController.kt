/*
 * Keeps restart and preview state in one private SharedPreferences file, so it outlives the
 * activity that wrote it. Flags are written through the enable, disable and establish methods and
 * read back with false or null as defaults. stampTime records the current time, and
 * shouldRestartUnityActivity reports a restart only when the restart flag is set and that stamp is
 * less than 8000 ms old. Every method reads or writes the file directly and holds no state in
 * memory.
 */
package com.elbelix.apps.agility3d.common.unityhelpers

import android.annotation.SuppressLint
import android.content.Context

import java.util.Date

/**
 * ==========================
 * A singleton engine to control restarting the
 * UnityActivity from timing points.
 *
 * The idea is to scan if the flag is set, then
 * check that the latest time stamp is within a
 * window of time (for now 8 sec).
 * ==========================
 */
object RestartUAController {
    /**
     * Name of the preferences file that holds every key below; all methods open it with
     * MODE_PRIVATE.
     */
    private val RESTART_U_A = "com.elbelix.apps.agility3d.sp.ruac"
    private val SHOULD_RESTART_U_A = "should_restart_u_a"
    private val TIME_FLAG = "latest_timestamp"
    private val REFERRED_TO_ADDOBSTACLEFRAG = "was_in_add_obstacle_frag"
    private val PREVIEW_MODE = "the_restart_mode_is_preview"
    private val BLACKANDWHITE_MODE = "preview_black_and_white"
    private val NEW_COURSE_IS_SAVED = "new_course_is_saved"
    /**
     * Maximum age in ms of the stamp for a restart to count; stamped at 10000 and checked at
     * 17999, delta is 7999 and the result is true, while at 18000 it is false.
     */
    private const val REVERSE_TIME_TO_HALT = 8000L

    private val COURSE_DATA = "course_data"

    /**
     * Both values use apply, which queues the disk write but updates the in-memory preferences at
     * once, so later reads in this process already see them.
     */
    fun establishIfTheRestartModeIsPreview(context: Context, isPreview: Boolean, data: String) {
        context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                .edit().putBoolean(PREVIEW_MODE, isPreview).apply()
        context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                .edit().putString(COURSE_DATA, data).apply()
        shouldRestartUnityActivity(context)
    }

    fun shouldRestartUnityActivity(context: Context) =
            context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE).let {
                val restart = it.getBoolean(SHOULD_RESTART_U_A, false)
                // With no stamp stored, the default 0 makes delta equal to the whole current epoch
                // time, so the window check fails and no restart is reported.
                val previous = it.getLong(TIME_FLAG, 0)
                val current = Date().time
                val delta = current - previous
                restart && delta < REVERSE_TIME_TO_HALT
            }

    /**
     * Each flag setter opens a fresh editor and applies a single Boolean, and the matching reader
     * defaults to false, so a flag never set reads as disabled.
     */
    fun disableNewCourseIsSaved(context: Context) =
            context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                    .edit().putBoolean(NEW_COURSE_IS_SAVED, false).apply()

    fun disableShouldNavigateToAddObstacleFragment(context: Context) =
            context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                    .edit().putBoolean(REFERRED_TO_ADDOBSTACLEFRAG, false).apply()

    fun disableShouldRestartUnityActivity(context: Context) =
            context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                    .edit().putBoolean(SHOULD_RESTART_U_A, false).apply()

    fun enableNewCourseIsSaved(context: Context) =
            context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                    .edit().putBoolean(NEW_COURSE_IS_SAVED, true).apply()

    fun enableShouldNavigateToAddObstacleFragment(context: Context) =
            context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                    .edit().putBoolean(REFERRED_TO_ADDOBSTACLEFRAG, true).apply()

    fun enableShouldRestartUnityActivity(context: Context) =
            context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                    .edit().putBoolean(SHOULD_RESTART_U_A, true).apply()

    fun establishIfPreviewIsBlackAndWhite(context: Context, bAndW: Boolean) =
            context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                    .edit().putBoolean(BLACKANDWHITE_MODE, bAndW).apply()

    /**
     * Returns null when no course data has been stored yet.
     */
    fun getCourseData(context: Context) = context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
            .getString(COURSE_DATA, null)

    fun isNewCourseSaved(context: Context) =
            context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                    .getBoolean(NEW_COURSE_IS_SAVED, false)

    fun isPreviewBlackAndWhite(context: Context) =
            context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                    .getBoolean(BLACKANDWHITE_MODE, false)

    fun isTheRestartModePreview(context: Context) =
            context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                    .getBoolean(PREVIEW_MODE, false)

    fun shouldNavigateToAddObstacleFragment(context: Context) =
            context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
            .getBoolean(REFERRED_TO_ADDOBSTACLEFRAG, false)

    /**
     * commit writes to disk synchronously, unlike apply in the other setters, so the stamp is
     * persisted before this returns; the annotation silences the lint warning about using commit.
     */
    @SuppressLint("ApplySharedPref")
    fun stampTime(context: Context) {
        context.getSharedPreferences(RESTART_U_A, Context.MODE_PRIVATE)
                .edit().putLong(TIME_FLAG, Date().time).commit()
    }
}
