/*
 * Converts the single required string argument, courseId, between a typed value and the Bundle or
 * SavedStateHandle that navigation passes around. toBundle writes it under the key "courseId", and
 * the two factory methods read it back from that key. Both factories throw
 * IllegalArgumentException when the key is absent or holds null, so an instance never holds a null
 * id.
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CourseDetailsFragmentArgs(
    val courseId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("courseId", this.courseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CourseDetailsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so any values
            // the bundle unparcels resolve their classes through it.
            bundle.classLoader = CourseDetailsFragmentArgs::class.java.classLoader
            val __courseId : String?
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getString("courseId")
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            return CourseDetailsFragmentArgs(__courseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CourseDetailsFragmentArgs {
            // Mirrors fromBundle for a SavedStateHandle, with the same two failure cases and no
            // class-loader step.
            val __courseId : String?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle["courseId"]
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            return CourseDetailsFragmentArgs(__courseId)
        }
    }
}
