/*
 * Holds one course's data and saves it through the details view model's local repository when
 * invoked.
 */
package app.community.course.coroutines

import com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCourseDetailsViewModel
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

class SaveCourseDetailsLambda(
    private val viewModel : CommunityCourseDetailsViewModel,
    private val courseData: CourseData
){
    /**
     * Returns Unit whatever saveCourse returns, because the call sits inside a block body.
     */
    suspend operator fun invoke() {
        viewModel.localRepository.saveCourse(courseData)
    }
}
