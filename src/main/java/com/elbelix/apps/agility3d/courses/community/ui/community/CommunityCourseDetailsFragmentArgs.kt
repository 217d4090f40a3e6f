/*
 * Carries the single required courseId argument for the details screen and converts it to and from
 * a Bundle or SavedStateHandle under the key "courseId". Both read paths accept only a present,
 * non-null string and throw IllegalArgumentException otherwise, with separate messages for a
 * missing key and for a stored null.
 */
package com.elbelix.apps.agility3d.courses.community.ui.community

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommunityCourseDetailsFragmentArgs(val courseId: String) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommunityCourseDetailsFragmentArgs {
      // Sets the bundle's class loader to this class's loader before values are read out of it.
      bundle.setClassLoader(CommunityCourseDetailsFragmentArgs::class.java.classLoader)
      val __courseId : String?
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getString("courseId")
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return CommunityCourseDetailsFragmentArgs(__courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CommunityCourseDetailsFragmentArgs {
      val __courseId : String?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return CommunityCourseDetailsFragmentArgs(__courseId)
    }
  }
}
