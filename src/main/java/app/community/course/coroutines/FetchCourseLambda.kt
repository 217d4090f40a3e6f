/*
 * Binds a course id to the courses view model's remote repository lookup, which runs only when the
 * object is invoked.
 */
package app.community.course.coroutines

import com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCoursesViewModel

class FetchCourseLambda(
    private val viewModel : CommunityCoursesViewModel,
    private val courseId : String,
){
    suspend operator fun invoke() =
        viewModel.remoteRepository.getCourseWithId(courseId)
}
