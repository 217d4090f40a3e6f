package com.elbelix.apps.agility3d.common.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property that is cleared when the fragment's view is destroyed, so the fragment does
 * not keep its views after onDestroyView. Reading it while unset throws IllegalStateException.
 */
class AutoClearedValue<T : Any> : ReadWriteProperty<Fragment, T> {
    private var value: T? = null
    private var observedLifecycle: Lifecycle? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return value ?: throw IllegalStateException(
            "${property.name} is read while the fragment's view is not available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Valid from onCreateView on: the view's lifecycle owner exists before onCreateView runs.
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        if (observedLifecycle !== lifecycle) {
            observedLifecycle = lifecycle
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.value = null
                    observedLifecycle = null
                }
            })
        }
        this.value = value
    }
}
