/*
 * Builds the navigation action from the community course list to the course details screen. It
 * carries the course id in a Bundle, and callers get it only through the companion factory.
 */
package com.elbelix.apps.agility3d.courses.community.ui.community

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elbelix.apps.agility3d.R

class CommunityCoursesFragmentDirections private constructor() {
  private data class ActionCommunityCoursesFragmentToCommunityCourseDetailsFragment(
    val courseId: String
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_communityCoursesFragment_to_communityCourseDetailsFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The details screen must read the argument under this same "courseId" key.
        result.putString("courseId", this.courseId)
        return result
      }
  }

  companion object {
    fun actionCommunityCoursesFragmentToCommunityCourseDetailsFragment(courseId: String):
        NavDirections = ActionCommunityCoursesFragmentToCommunityCourseDetailsFragment(courseId)
  }
}
