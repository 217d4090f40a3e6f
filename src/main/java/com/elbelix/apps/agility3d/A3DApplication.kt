/*
 * Exposes the application context through a weak reference set when the Application is created.
 */
package com.elbelix.apps.agility3d

import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference

class A3DApplication : Application() {
    companion object {
        /**
         * Stays null until onCreate runs, and its value can later return null once the context is
         * collected.
         */
        var appContext: WeakReference<Context>? = null
    }

    override fun onCreate() {
        super.onCreate()
        appContext = WeakReference(applicationContext)
    }
}
