/*
 * Builds the navigation requests that leave the course-selection screen, one for the course
 * details screen and one for the course creation activity. Each nested data class pairs a
 * navigation action id with the arguments that action needs, written into a Bundle under fixed
 * string keys. The companion functions construct these requests and return them as NavDirections.
 * A navigation controller then reads getActionId and getArguments to move to the destination.
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so requests are only built
 * through the companion functions.
 */
class SelectCourseFragmentDirections private constructor() {
  data class ActionSelectCourseFragmentToCourseDetailsFragment(
    val courseId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_selectCourseFragment_to_courseDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("courseId", this.courseId)
      return result
    }
  }

  data class ActionSelectCourseFragmentToCreateCourseActivity(
    val courseType: CoursePresentationType,
    val courseData: String,
    val courseId: String,
    val courseSize: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_selectCourseFragment_to_createCourseActivity

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The class checks find which interface CoursePresentationType implements, which decides how
      // courseType is stored. Parcelable is checked first, so a type implementing both is stored
      // as Parcelable. An enum falls into the Serializable branch, because enums implement
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(CoursePresentationType::class.java)) {
        result.putParcelable("courseType", this.courseType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CoursePresentationType::class.java)) {
        result.putSerializable("courseType", this.courseType as Serializable)
      } else {
        // This is thrown when getArguments runs, not when the request is constructed.
        throw UnsupportedOperationException(CoursePresentationType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // These key names must match the argument names the destination reads back.
      result.putString("courseData", this.courseData)
      result.putString("courseId", this.courseId)
      result.putString("courseSize", this.courseSize)
      return result
    }
  }

  companion object {
    fun actionSelectCourseFragmentToCourseDetailsFragment(courseId: String): NavDirections =
        ActionSelectCourseFragmentToCourseDetailsFragment(courseId)

    fun actionSelectCourseFragmentToCreateCourseActivity(
      courseType: CoursePresentationType,
      courseData: String,
      courseId: String,
      courseSize: String
    ): NavDirections = ActionSelectCourseFragmentToCreateCourseActivity(courseType, courseData, courseId, courseSize)
  }
}
