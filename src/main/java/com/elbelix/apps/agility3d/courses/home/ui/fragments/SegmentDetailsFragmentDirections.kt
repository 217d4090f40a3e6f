/*
 * Builds the navigation actions that leave the segment details screen. A caller gets an action
 * from a companion factory, which stores the given values in one of two immutable data classes.
 * The navigation component then reads the destination id from getActionId and the arguments from
 * getArguments, which packs each field into a new Bundle keyed by its property name.
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import java.io.Serializable

/**
 * The private constructor means instances are never made; only the nested classes and the
 * companion factories are used.
 */
class SegmentDetailsFragmentDirections private constructor() {
  data class SegmentDetailsToCreateCourseAction(
    val courseType: CoursePresentationType,
    val courseData: String,
    val courseId: String,
    val courseSize: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_segmentDetailsFragment_to_createCourseActivity

    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS", "DEPRECATION")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check looks at the declared class, not at the value, so every call takes the same
      // branch. Parcelable is tested first, so a type that implements both interfaces is stored as
      // a Parcelable. An enum is Serializable, so it takes the second branch.
      if (Parcelable::class.java.isAssignableFrom(CoursePresentationType::class.java)) {
        result.putParcelable("courseType", this.courseType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CoursePresentationType::class.java)) {
        result.putSerializable("courseType", this.courseType as Serializable)
      } else {
        throw UnsupportedOperationException(CoursePresentationType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The receiver looks these values up by the same key strings, so renaming a key here breaks
      // that lookup.
      result.putString("courseData", this.courseData)
      result.putString("courseId", this.courseId)
      result.putString("courseSize", this.courseSize)
      return result
    }

    override fun toString(): String =
        "ActionSegmentDetailsFragmentToCreateCourseActivity(courseType=$courseType, " +
            "courseData=$courseData, courseId=$courseId, courseSize=$courseSize)"
  }

  data class SegmentDetailsToEditAddNoteAction(
    val courseId: String,
    val secondId: Long,
    val segmentId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_segmentDetailsFragment_to_editAddNoteFragment

    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS", "DEPRECATION")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("courseId", this.courseId)
      // Both ids are stored with putLong, so the receiver must read them as Long.
      result.putLong("secondId", this.secondId)
      result.putLong("segmentId", this.segmentId)
      return result
    }

    override fun toString(): String =
        "ActionSegmentDetailsFragmentToEditAddNoteFragment(courseId=$courseId, " +
            "secondId=$secondId, segmentId=$segmentId)"
  }

  companion object {
    /**
     * The result is typed as NavDirections, so callers only see the action id and the arguments.
     */
    fun actionSegmentDetailsFragmentToCreateCourseActivity(
      courseType: CoursePresentationType,
      courseData: String,
      courseId: String,
      courseSize: String
    ): NavDirections = SegmentDetailsToCreateCourseAction(courseType, courseData, courseId,
        courseSize)

    fun actionSegmentDetailsFragmentToEditAddNoteFragment(
      courseId: String,
      secondId: Long,
      segmentId: Long
    ): NavDirections = SegmentDetailsToEditAddNoteAction(courseId, secondId, segmentId)
  }
}
