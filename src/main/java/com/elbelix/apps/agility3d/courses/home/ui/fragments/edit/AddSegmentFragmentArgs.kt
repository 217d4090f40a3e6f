/*
 * Carries the single courseId argument of the add-segment screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "courseId". Both readers throw
 * IllegalArgumentException when the key is missing or its value is null. As a result, every
 * instance they return holds a non-null courseId.
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments.edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AddSegmentFragmentArgs(
  val courseId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddSegmentFragmentArgs {
      // Setting the class loader lets parceled values be unmarshalled with this app's classes.
      bundle.classLoader = AddSegmentFragmentArgs::class.java.classLoader
      val __courseId : String?
      if (bundle.containsKey("courseId")) {
        // getString yields null both for a missing key and for a stored null. The containsKey
        // check above separates the two cases so each gets its own message.
        __courseId = bundle.getString("courseId")
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return AddSegmentFragmentArgs(__courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddSegmentFragmentArgs {
      val __courseId : String?
      if (savedStateHandle.contains("courseId")) {
        // The generic getter is inferred as String? from the declared type.
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return AddSegmentFragmentArgs(__courseId)
    }
  }
}
