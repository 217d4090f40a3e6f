/*
 * Stores a course id and, when invoked inside a coroutine, passes it to removeCourseFromCommunity
 * on the view model's remoteRepository.
 */
package app.course.community

import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.ShareInCommunityViewModel

class RemoveCourseFromCommunityAction(
    private val viewModel: ShareInCommunityViewModel,
    private val courseId: String
) {
    suspend operator fun invoke() {
        viewModel.remoteRepository.removeCourseFromCommunity(courseId)
    }
}
