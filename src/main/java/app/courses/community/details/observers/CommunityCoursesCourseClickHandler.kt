/*
 * Adapts a plain (String) -> Unit callback to the fragment's view model, so each clicked course id
 * goes straight to onCourseItemClicked.
 */
package app.courses.community.details.observers

import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCoursesFragment

class CommunityCoursesCourseClickHandler(private val fragment: CommunityCoursesFragment): (String) -> Unit {
    override fun invoke(courseId: String) {
        fragment.viewModel.onCourseItemClicked(courseId)
    }
}
