package com.elbelix.apps.agility3d

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of the start: opens the activity that the manifest marks MAIN/LAUNCHER, lets the
 * main looper run, and prints what the screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        // The purchase check's validation address points at this machine for the run.
        val validation = com.elbelix.apps.agility3d.stubs.CloudValidationServer.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        settle()
        show(activity)
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started: Intent ->
            println("== started over it: ${started.component?.shortClassName}")
        }
        validation.stop()
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        screenText(activity.window.decorView, onScreen = true).forEach { println(it) }
    }
}
