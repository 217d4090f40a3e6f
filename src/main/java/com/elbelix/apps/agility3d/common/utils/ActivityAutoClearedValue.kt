/*
 * Keeps a value for the activity as a delegated property. On the first set it adds a single
 * lifecycle observer that drops the value when the activity is destroyed.
 */
package com.elbelix.apps.agility3d.common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An activity property that is cleared when the activity is destroyed. Reading it while unset
 * throws IllegalStateException.
 */
class ActivityAutoClearedValue<T : Any> : ReadWriteProperty<AppCompatActivity, T> {
    private var value: T? = null
    /**
     * True after the first set, so later sets do not add a second observer.
     */
    private var observing = false

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        return value ?: throw IllegalStateException(
            "${property.name} is read while the activity's value is not available")
    }

    override fun setValue(thisRef: AppCompatActivity, property: KProperty<*>, value: T) {
        if (!observing) {
            observing = true
            thisRef.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // After ON_DESTROY, reads throw until a new value is set.
                    this.value = null
                }
            })
        }
        this.value = value
    }
}
