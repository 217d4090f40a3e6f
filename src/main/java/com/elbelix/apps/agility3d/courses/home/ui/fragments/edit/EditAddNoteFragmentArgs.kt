/*
 * Holds the three navigation arguments for the note editing screen: a course id string and two
 * long ids. toBundle writes them under fixed string keys. fromBundle and fromSavedStateHandle read
 * them back from those same keys and throw IllegalArgumentException when a key is absent or when a
 * value read back is null. The keys must stay identical across all three methods, or an instance
 * written by one cannot be read by the others.
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments.edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditAddNoteFragmentArgs(
  val courseId: String,
  val secondId: Long,
  val segmentId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    // The keys "courseId", "secondId" and "segmentId" are the ones both readers below look up, so
    // renaming one here alone breaks the round trip.
    val result = Bundle()
    result.putString("courseId", this.courseId)
    result.putLong("secondId", this.secondId)
    result.putLong("segmentId", this.segmentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditAddNoteFragmentArgs {
      // Setting the class loader before any read lets the bundle unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(EditAddNoteFragmentArgs::class.java.classLoader)
      val __courseId : String?
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getString("courseId")
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __secondId : Long
      // The containsKey check matters because getLong returns 0 for a missing key, so an absent
      // secondId would otherwise become id 0 with no error.
      if (bundle.containsKey("secondId")) {
        __secondId = bundle.getLong("secondId")
      } else {
        throw IllegalArgumentException("Required argument \"secondId\" is missing and does not have an android:defaultValue")
      }
      val __segmentId : Long
      if (bundle.containsKey("segmentId")) {
        __segmentId = bundle.getLong("segmentId")
      } else {
        throw IllegalArgumentException("Required argument \"segmentId\" is missing and does not have an android:defaultValue")
      }
      return EditAddNoteFragmentArgs(__courseId, __secondId, __segmentId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditAddNoteFragmentArgs {
      val __courseId : String?
      if (savedStateHandle.contains("courseId")) {
        // Reading from the handle yields a nullable value, so courseId is null-checked here just
        // as in fromBundle.
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, the handle gives a boxed Long? rather than a primitive with a 0
      // default, so a stored null must be rejected explicitly for both long ids.
      val __secondId : Long?
      if (savedStateHandle.contains("secondId")) {
        __secondId = savedStateHandle["secondId"]
        if (__secondId == null) {
          throw IllegalArgumentException("Argument \"secondId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"secondId\" is missing and does not have an android:defaultValue")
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
      return EditAddNoteFragmentArgs(__courseId, __secondId, __segmentId)
    }
  }
}
