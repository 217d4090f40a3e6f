/*
 * Holds the segment details screen's four navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle writes each value under a key equal to its property name.
 * fromBundle and fromSavedStateHandle read those same keys, so the three key sets must stay in
 * step. Both readers throw IllegalArgumentException when a key is absent. The Bundle path rejects
 * only a null courseId, while the SavedStateHandle path rejects null for every argument.
 * SegmentDetailsFragment gets its instance through navArgs().
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * firstIndex and lastIndex are zero-based; the fragment adds 1 to each for its title.
 */
data class SegmentDetailsFragmentArgs(
    val courseId: String,
    val firstIndex: Int,
    val lastIndex: Int,
    val segmentId: Long
) : NavArgs {
    /**
     * Writes with typed putters, so fromBundle(toBundle()) returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("courseId", this.courseId)
        result.putInt("firstIndex", this.firstIndex)
        result.putInt("lastIndex", this.lastIndex)
        result.putLong("segmentId", this.segmentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SegmentDetailsFragmentArgs {
            // Set before any read so that values in the bundle are unparcelled with this app's
            // class loader.
            bundle.classLoader = SegmentDetailsFragmentArgs::class.java.classLoader
            val __courseId : String?
            if (bundle.containsKey("courseId")) {
                // getString can return null even for a present key when a null was stored, hence
                // the separate check.
                __courseId = bundle.getString("courseId")
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __firstIndex : Int
            if (bundle.containsKey("firstIndex")) {
                // No null check is needed: getInt returns a primitive, and it yields 0 if the
                // stored value has another type.
                __firstIndex = bundle.getInt("firstIndex")
            } else {
                throw IllegalArgumentException("Required argument \"firstIndex\" is missing and does not have an android:defaultValue")
            }
            val __lastIndex : Int
            if (bundle.containsKey("lastIndex")) {
                __lastIndex = bundle.getInt("lastIndex")
            } else {
                throw IllegalArgumentException("Required argument \"lastIndex\" is missing and does not have an android:defaultValue")
            }
            val __segmentId : Long
            if (bundle.containsKey("segmentId")) {
                __segmentId = bundle.getLong("segmentId")
            } else {
                throw IllegalArgumentException("Required argument \"segmentId\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in declaration order, matching the constructor.
            return SegmentDetailsFragmentArgs(__courseId, __firstIndex, __lastIndex, __segmentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SegmentDetailsFragmentArgs {
            val __courseId : String?
            if (savedStateHandle.contains("courseId")) {
                // The handle's get is generic and nullable with boxed values, so unlike the Bundle
                // path, the Int and Long reads below also need null checks.
                __courseId = savedStateHandle["courseId"]
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __firstIndex : Int?
            if (savedStateHandle.contains("firstIndex")) {
                __firstIndex = savedStateHandle["firstIndex"]
                if (__firstIndex == null) {
                    throw IllegalArgumentException("Argument \"firstIndex\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firstIndex\" is missing and does not have an android:defaultValue")
            }
            val __lastIndex : Int?
            if (savedStateHandle.contains("lastIndex")) {
                __lastIndex = savedStateHandle["lastIndex"]
                if (__lastIndex == null) {
                    throw IllegalArgumentException("Argument \"lastIndex\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastIndex\" is missing and does not have an android:defaultValue")
            }
            val __segmentId : Long?
            if (savedStateHandle.contains("segmentId")) {
                __segmentId = savedStateHandle["segmentId"]
                if (__segmentId == null) {
                    throw IllegalArgumentException("Argument \"segmentId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"segmentId\" is missing and does not have an android:defaultValue")
            }
            // Reaching here means every key was present and non-null, so the smart-cast values fit
            // the non-null constructor.
            return SegmentDetailsFragmentArgs(__courseId, __firstIndex, __lastIndex, __segmentId)
        }
    }
}
