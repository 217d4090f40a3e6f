/*
 * Holds one course's data and saves it through the courses view model's local repository on
 * invoke.
 */
package app.community.course.coroutines

import com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCoursesViewModel
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

class SaveCourseLambda(
    private val viewModel : CommunityCoursesViewModel,
    private val courseData: CourseData
){
    /**
     * The block body discards the repository's return value, so callers get Unit.
     */
    suspend operator fun invoke() {
        viewModel.localRepository.saveCourse(courseData)
    }
}
