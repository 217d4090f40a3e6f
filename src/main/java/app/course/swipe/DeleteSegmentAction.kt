/*
 * Stores a segment id and, when invoked in a coroutine, passes it to deleteSegment on the helper's
 * repository.
 */
package app.course.swipe

import com.elbelix.apps.agility3d.courses.home.viewmodels.helpers.CourseDetailsSwipeDeleteHelper

class DeleteSegmentAction(
    private val helper: CourseDetailsSwipeDeleteHelper,
    private val segmentId: Long
) {
    suspend operator fun invoke() {
        helper.repository.deleteSegment(segmentId)
    }
}
