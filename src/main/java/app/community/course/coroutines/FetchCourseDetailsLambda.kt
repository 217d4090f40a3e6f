/*
 * Binds a course id to the details view model's remote repository, so invoking this object fetches
 * that course.
 */
package app.community.course.coroutines

import com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCourseDetailsViewModel

class FetchCourseDetailsLambda(
    private val viewModel: CommunityCourseDetailsViewModel,
    private val courseId: String,
){
    /**
     * The repository is read from the view model when invoke runs, not at construction.
     */
    suspend operator fun invoke() =
        viewModel.remoteRepository.getCourseWithId(courseId)
}
