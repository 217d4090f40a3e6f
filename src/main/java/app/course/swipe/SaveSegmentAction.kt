/*
 * Holds one SegmentData and passes it to saveSegment on the helper's repository each time it is
 * invoked in a coroutine.
 */
package app.course.swipe

import com.elbelix.apps.agility3d.courses.home.viewmodels.helpers.CourseDetailsSwipeDeleteHelper
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData

class SaveSegmentAction(
    private val helper: CourseDetailsSwipeDeleteHelper,
    private val segment: SegmentData
) {
    suspend operator fun invoke() {
        helper.repository.saveSegment(segment)
    }
}
