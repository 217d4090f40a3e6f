/*
 * Passes the course id to the community share screen as navigation arguments and reads it back
 * from a Bundle or a SavedStateHandle, always under "courseId". Both readers either return a fully
 * built object or throw, never a partial one.
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments.edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the community share screen. courseId is required, and both factories throw
 * IllegalArgumentException when it is absent or null.
 */
data class ShareInCommunityFragmentArgs(
  val courseId: String
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call, so changing the result does not touch this object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShareInCommunityFragmentArgs {
      bundle.setClassLoader(ShareInCommunityFragmentArgs::class.java.classLoader)
      val __courseId : String?
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getString("courseId")
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return ShareInCommunityFragmentArgs(__courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareInCommunityFragmentArgs {
      // The local starts as String? because the handle may hold null under the key; after the
      // check below the compiler treats it as String for the constructor.
      val __courseId : String?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return ShareInCommunityFragmentArgs(__courseId)
    }
  }
}
