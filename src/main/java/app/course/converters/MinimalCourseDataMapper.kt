/*
 * Turns a list of MinimalCourseData entities into minimal course data objects, one per entity and
 * in the same order.
 */
package app.course.converters

import androidx.arch.core.util.Function
import com.elbelix.apps.agility3d.repository.local.room.entities.helpers.MinimalCourseData
import com.elbelix.apps.agility3d.repository.local.strategies.converters.toCourseMinimalData

object MinimalCourseDataMapper : Function<Any, Any> {
    override fun apply(input: Any): Any {
        // The cast is unchecked; an input that is not a list throws ClassCastException.
        val entitiesList = input as List<MinimalCourseData>
        return entitiesList.map { it.toCourseMinimalData() }.toList()
    }
}
