/*
 * Forwards its stored CourseData to shareCourseWithCommunity on the view model's remoteRepository
 * each time it is invoked in a coroutine.
 */
package app.course.community

import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.ShareInCommunityViewModel
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

class ShareCourseWithCommunityAction(
    private val viewModel: ShareInCommunityViewModel,
    private val courseData: CourseData
) {
    /**
     * The expression body hands the caller whatever shareCourseWithCommunity returns.
     */
    suspend operator fun invoke() =
        viewModel.remoteRepository.shareCourseWithCommunity(courseData)
}
