/*
 * Looks up one segment through the helper's repository, using the id given at construction.
 */
package app.course.swipe

import com.elbelix.apps.agility3d.courses.home.viewmodels.helpers.CourseDetailsSwipeDeleteHelper
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.SegmentData

class GetSegmentAction(
    private val helper: CourseDetailsSwipeDeleteHelper,
    private val segmentId: Long
) {
    /**
     * The declared nullable type makes callers handle null; the value is whatever getSegment
     * returns, unchanged.
     */
    suspend operator fun invoke(): SegmentData? =
        helper.repository.getSegment(segmentId)
}
