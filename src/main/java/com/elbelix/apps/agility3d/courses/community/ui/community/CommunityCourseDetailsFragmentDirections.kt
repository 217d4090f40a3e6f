/*
 * Builds the NavDirections for the action from the details screen to the course-creation activity,
 * carrying courseData, courseId, courseSize and courseType. The action class is private, so
 * callers get instances only through the companion factory and see them as NavDirections.
 * getArguments stores the three strings directly and picks the Bundle method for courseType by
 * checking which interface CoursePresentationType implements at runtime.
 */
package com.elbelix.apps.agility3d.courses.community.ui.community

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class CommunityCourseDetailsFragmentDirections private constructor() {
  private data class ActionCommunityCourseDetailsFragmentToCreateCourseActivity2(
    val courseData: String,
    val courseId: String,
    val courseSize: String,
    val courseType: CoursePresentationType,
  ) : NavDirections {
    /**
     * Resource id of the navigation-graph action this direction triggers.
     */
    override fun getActionId(): Int =
        R.id.action_communityCourseDetailsFragment_to_createCourseActivity2

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("courseData", this.courseData)
        result.putString("courseId", this.courseId)
        result.putString("courseSize", this.courseSize)
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable; a Kotlin enum falls to the Serializable branch, since every enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(CoursePresentationType::class.java)) {
          result.putParcelable("courseType", this.courseType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoursePresentationType::class.java)) {
          result.putSerializable("courseType", this.courseType as Serializable)
        } else {
          // Reached only when CoursePresentationType is neither Parcelable nor Serializable, so
          // the failure comes when the arguments are built, not when the direction is created.
          throw UnsupportedOperationException(CoursePresentationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the private data class typed as NavDirections, so equal arguments give equal
     * directions.
     */
    fun actionCommunityCourseDetailsFragmentToCreateCourseActivity2(
      courseData: String,
      courseId: String,
      courseSize: String,
      courseType: CoursePresentationType,
    ): NavDirections =
        ActionCommunityCourseDetailsFragmentToCreateCourseActivity2(courseData, courseId, courseSize,
        courseType)
  }
}
