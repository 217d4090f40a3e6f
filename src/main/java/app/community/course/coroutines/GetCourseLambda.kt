/*
 * Looks up one course by id in the courses view model's local repository when invoked from a
 * coroutine.
 */
package app.community.course.coroutines

import com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCoursesViewModel

class GetCourseLambda(
    private val viewModel: CommunityCoursesViewModel,
    private val courseId : String){

    suspend operator fun invoke()=
        viewModel.localRepository.getCourse(courseId)
}
