/*
 * Turns a list of Room entity bundles, each a course with all its notes and segments, into course
 * data objects, one per entity and in the same order.
 */
package app.course.converters

import androidx.arch.core.util.Function
import com.elbelix.apps.agility3d.repository.local.room.entities.helpers.CourseAndAllNotesAndSegments
import com.elbelix.apps.agility3d.repository.local.strategies.converters.toCourseData

object CourseDataMapper : Function<Any, Any> {
    override fun apply(input: Any): Any {
        // The cast is unchecked; an input that is not a list throws ClassCastException.
        val entitiesList = input as List<CourseAndAllNotesAndSegments>
        return entitiesList.map { it.toCourseData() }.toList()
    }
}
