/*
 * Holds the four required navigation arguments for the course-creation screen and converts them to
 * and from a Bundle or a SavedStateHandle under the fixed keys "courseData", "courseId",
 * "courseSize" and "courseType". toBundle writes the three strings plus the type value, and
 * fromBundle and fromSavedStateHandle read the same keys back to rebuild the object. Both readers
 * throw IllegalArgumentException when any key is absent or holds null, so the key strings written
 * and read must stay in step.
 */
package com.elbelix.apps.agility3d.createcourse.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import java.io.Serializable

/**
 * Every property is non-null and has no default value, so any caller must supply all four.
 */
data class CreateCourseActivityArgs(
    val courseData: String,
    val courseId: String,
    val courseSize: String,
    val courseType: CoursePresentationType
) : NavArgs {
    /**
     * Strings go in with putString so that fromBundle's getString reads them back under the same
     * keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("courseData", this.courseData)
        result.putString("courseId", this.courseId)
        result.putString("courseSize", this.courseSize)
        // The test is made on the class, not the instance, so the branch taken is fixed for
        // CoursePresentationType; if it is an enum that does not also implement Parcelable, it
        // takes the putSerializable branch, since Kotlin enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(CoursePresentationType::class.java)) {
            result.putParcelable("courseType", this.courseType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoursePresentationType::class.java)) {
            result.putSerializable("courseType", this.courseType as Serializable)
        } else {
            // Reached only if CoursePresentationType implements neither interface.
            throw UnsupportedOperationException(CoursePresentationType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCourseActivityArgs {
            // Setting the class loader before any read lets the bundle resolve the app's own
            // classes, such as a Parcelable or Serializable courseType, when it unparcels.
            bundle.setClassLoader(CreateCourseActivityArgs::class.java.classLoader)
            val __courseData: String?
            if (bundle.containsKey("courseData")) {
                __courseData = bundle.getString("courseData")
                if (__courseData == null) {
                    throw IllegalArgumentException("Argument \"courseData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseData\" is missing and does not have an android:defaultValue")
            }
            val __courseId: String?
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getString("courseId")
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __courseSize: String?
            if (bundle.containsKey("courseSize")) {
                __courseSize = bundle.getString("courseSize")
                if (__courseSize == null) {
                    throw IllegalArgumentException("Argument \"courseSize\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseSize\" is missing and does not have an android:defaultValue")
            }
            val __courseType: CoursePresentationType?
            if (bundle.containsKey("courseType")) {
                // The same class-level test as in toBundle, so reading accepts either form that
                // toBundle could have written.
                if (Parcelable::class.java.isAssignableFrom(CoursePresentationType::class.java) || Serializable::class.java.isAssignableFrom(
                        CoursePresentationType::class.java
                    )
                ) {
                    // The cast is to a nullable type, so a null value reaches the explicit check
                    // below, while a value of some other type fails the cast with
                    // ClassCastException.
                    __courseType = bundle.get("courseType") as CoursePresentationType?
                    if (__courseType == null) {
                        throw IllegalArgumentException("Argument \"courseType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CoursePresentationType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseType\" is missing and does not have an android:defaultValue")
            }
            return CreateCourseActivityArgs(__courseData, __courseId, __courseSize, __courseType)
        }

        /**
         * Unlike fromBundle, this reader sets no class loader and makes no Parcelable or
         * Serializable test for courseType; it casts each stored value directly.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateCourseActivityArgs {
            val __courseData: String?
            if (savedStateHandle.contains("courseData")) {
                // A value that is not a String fails the cast with ClassCastException rather than
                // IllegalArgumentException, while null falls through to the check below.
                __courseData = savedStateHandle.get<Any>("courseData") as String?
                if (__courseData == null) {
                    throw IllegalArgumentException("Argument \"courseData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseData\" is missing and does not have an android:defaultValue")
            }
            val __courseId: String?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle.get<Any>("courseId") as String?
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __courseSize: String?
            if (savedStateHandle.contains("courseSize")) {
                __courseSize = savedStateHandle.get<Any>("courseSize") as String?
                if (__courseSize == null) {
                    throw IllegalArgumentException("Argument \"courseSize\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseSize\" is missing and does not have an android:defaultValue")
            }
            val __courseType: CoursePresentationType?
            if (savedStateHandle.contains("courseType")) {
                __courseType = savedStateHandle.get<Any>("courseType") as CoursePresentationType?
                if (__courseType == null) {
                    throw IllegalArgumentException("Argument \"courseType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseType\" is missing and does not have an android:defaultValue")
            }
            return CreateCourseActivityArgs(__courseData, __courseId, __courseSize, __courseType)
        }
    }
}
