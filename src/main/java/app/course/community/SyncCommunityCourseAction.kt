/*
 * Forwards its stored CourseData to syncCommunityCourse on the view model's remoteRepository;
 * invoke returns Unit, so no result reaches the caller.
 */
package app.course.community

import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.ShareInCommunityViewModel
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

class SyncCommunityCourseAction(
    private val viewModel: ShareInCommunityViewModel,
    private val courseData: CourseData
) {
    suspend operator fun invoke() {
        viewModel.remoteRepository.syncCommunityCourse(courseData)
    }
}
