/*
 * Builds the cell lists that a course details screen shows, one section at a time, from a
 * CourseData and the Context's string and plural resources. Each section method returns a header
 * cell followed by that section's cells. The obstacle and segment sections read the course JSON
 * through CourseJsonParser, and segments look up their end obstacles through findObstacleKeyAt. No
 * state is kept between calls, so the sections can be built in any order.
 */
package com.elbelix.apps.agility3d.courses.common.lists

import android.content.Context
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.json.CourseJsonParser
import com.elbelix.apps.agility3d.common.json.CourseObstacleData
import com.elbelix.apps.agility3d.common.signin.Auth
import com.elbelix.apps.agility3d.courses.common.data.CellType
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData

class DetailsListBuilderHelper {

    /**
     * Always returns the header and five info cells. When isHomeList is true and a user is signed
     * in, one or two share cells follow, so that branch yields seven or eight cells. isHomeList
     * also sets whether the info cells can expand.
     */
    fun getInfoSection(context: Context, courseData: CourseData, isHomeList: Boolean): List<DetailsItemData> {
        val infoHeaderText = context.getString(R.string.header_info)
        val infoHeader = createHeaderItem(infoHeaderText)

        // The name cell's image comes from the course JSON rather than a fixed icon name like the
        // other info cells.
        val imageFileName = CourseJsonParser.getImageNameFromJsonData(courseData.courseData)
        val nameTitle = context.getString(R.string.info_name)
        val name = createInfoItem(imageFileName, nameTitle, courseData.name, isHomeList)

        val authorTitle = context.getString(R.string.info_author)
        val author = createInfoItem("author", authorTitle, courseData.author, isHomeList)

        val dateTitle = context.getString(R.string.info_creation_date)
        // The date cell is passed false, so it never expands, whatever isHomeList is.
        val date = createInfoItem("dob", dateTitle, courseData.date.toString(), false)

        // Only 0 and 1 are matched, so any other value, such as 2, 5 or -1, falls to "hard". The
        // text mapping below uses the same cases, so the icon and label always agree.
        val difficultyImgName = when (courseData.difficulty) {
            0 -> "easy"
            1 -> "medium"
            else -> "hard"
        }
        val difficultyTitle = context.getString(R.string.info_difficulty)
        val difficultyText = when (courseData.difficulty) {
            0 -> context.getString(R.string.difficulty_easy)
            1 -> context.getString(R.string.difficulty_medium)
            else -> context.getString(R.string.difficulty_hard)
        }
        val difficulty = createInfoItem(difficultyImgName, difficultyTitle, difficultyText, isHomeList)

        val sizeTitle = context.getString(R.string.info_size)
        val size = createInfoItem("ruler", sizeTitle, courseData.size, isHomeList)

        // Share features
        val auth = Auth()
        // True when the course has no owner id or the owner is the current user; only then is the
        // community share cell added.
        val uploadNotNeeded = (courseData.ownerId.isEmpty() || courseData.ownerId == auth.userId())
        return if (isHomeList && auth.isUserSignedIn()) {
            val cells = mutableListOf(
                infoHeader,
                name,
                author,
                date,
                difficulty,
                size
            )
            // The community cell puts the upload date in its description and uses id 0.
            if (uploadNotNeeded) {
                cells.add(
                    DetailsItemData(
                        "share_community_cloud",
                        context.getString(R.string.share_in_community),
                        courseData.uploadDate.toString(),
                        CellType.SHARE_IN_COMMUNITY,
                        0,
                        true
                    )
                )
            }
            // The link share cell is always added in this branch, after any community cell.
            cells.add(
                DetailsItemData(
                    "share_via_link",
                    context.getString(R.string.share_via_link),
                    "",
                    CellType.SHARE_VIA_LINK,
                    0,
                    true
                )
            )
            // Hands back a read-only copy of the mutable list.
            cells.toList()
        } else {
            listOf(
                infoHeader,
                name,
                author,
                date,
                difficulty,
                size
            )
        }
    }

    /**
     * The section always has at least two cells: the header, then either notes or an add-note
     * placeholder.
     */
    fun getNotesSection(context: Context, courseData: CourseData): List<DetailsItemData> {
        val notesHeaderText = context.getString(R.string.header_notes)
        val notesHeader = createHeaderItem(notesHeaderText)

        val listOfCells = mutableListOf<DetailsItemData>()
        listOfCells.add(notesHeader)

        // Only notes with segmentId 0 are kept; notes with any other segmentId are left out of
        // this section.
        val courseNotes = courseData.notes.filter { it.segmentId == 0L }
        // Sorted newest first by date, and each cell carries the note's id so it can be told
        // apart.
        val noteCells = courseNotes.sortedByDescending { it.date }
            .map {
                DetailsItemData(
                    "note",
                    it.title,
                    it.date.toString(),
                    CellType.NOTES,
                    it.id,
                    true
                )
            }.toMutableList()
        // A course with no matching notes shows a single add-note cell instead of an empty
        // section.
        if (noteCells.isEmpty()) {
            noteCells.add(DetailsItemData("", context.getString(R.string.add_note), "", CellType.ADD_NOTE, 0, true))
        }
        listOfCells.addAll(noteCells)
        return listOfCells
    }

    /**
     * Unlike the notes and segments sections, an obstacle-free course yields only the header, with
     * no placeholder.
     */
    fun getObstaclesSection(context: Context, courseData: CourseData): List<DetailsItemData> {
        val obstaclesTitle = context.getString(R.string.header_obstacles)
        val obstaclesHeader = createHeaderItem(obstaclesTitle)

        // Obstacles
        val ocurrences = CourseJsonParser.getObstacles(courseData.courseData)
        // mutableMapOf keeps insertion order, so cells follow each key's first appearance. For
        // keys Jump, Wall, Jump the map becomes {Jump=2, Wall=1}.
        val ocurrencesMap = mutableMapOf<String, Int>()
        ocurrences.forEach {
            ocurrencesMap[it.key] = (ocurrencesMap[it.key] ?: 0) + 1
        }
        val obstacleCells = mutableListOf<DetailsItemData>()
        // count is passed both as the plural quantity and as the format argument. Several tunnel
        // shapes share one plural per length. Any unlisted key throws IllegalArgumentException,
        // which aborts the whole section.
        ocurrencesMap.forEach { (name, count) ->
            val obstacleText: String = when (name) {
                "LongJump" -> context.resources.getQuantityString(R.plurals.long_jump, count, count)
                "SpreadJump" -> context.resources.getQuantityString(R.plurals.spread_jump, count, count)
                "Jump" -> context.resources.getQuantityString(R.plurals.jump, count, count)
                "Wall" -> context.resources.getQuantityString(R.plurals.wall, count, count)
                "FlatTunnel" -> context.resources.getQuantityString(R.plurals.flat_tunnel, count, count)
                "AFrame" -> context.resources.getQuantityString(R.plurals.a_frame, count, count)

                "TunnelJShape5m", "TunnelUShape5m", "TunnelCurve5m", "Tunnel5m"
                -> context.resources.getQuantityString(R.plurals.tunnel_5m, count, count)

                "TunnelJShape3m", "TunnelCurve3m","Tunnel3m" -> context.resources.getQuantityString(R.plurals.tunnel_3m, count, count)
                "TunnelJShape4m", "TunnelCurve4m","Tunnel4m" -> context.resources.getQuantityString(R.plurals.tunnel_4m, count, count)
                "TunnelJShape6m", "TunnelUShape6m", "TunnelCurve6m", "Tunnel6m"
                -> context.resources.getQuantityString(R.plurals.tunnel_6m, count, count)

                "TireChain" -> context.resources.getQuantityString(R.plurals.tire_chain, count, count)
                "TireSimple" -> context.resources.getQuantityString(R.plurals.tire_simple, count, count)
                "Weave12", "Weave6" -> context.resources.getQuantityString(R.plurals.weave, count, count)
                "SeeSaw" -> context.resources.getQuantityString(R.plurals.see_saw, count, count)
                "DogWalk" -> context.resources.getQuantityString(R.plurals.dog_walk, count, count)
                else -> throw IllegalArgumentException("Invalid obstacle name: $name")
            }
            // The obstacle key fills the image slot, and the plural text becomes the title.
            obstacleCells.add(
                DetailsItemData(
                    name, obstacleText, "", CellType.OBSTACLES
                )
            )
        }
        // The header is placed first only after every obstacle cell is built.
        val listOfCells = mutableListOf<DetailsItemData>()
        listOfCells.add(obstaclesHeader)
        listOfCells.addAll(obstacleCells)
        return listOfCells
    }

    /**
     * Segments are ordered by descending id. Each cell's image and description slots hold the keys
     * of the obstacles at the segment's first and last path index.
     */
    fun getSegmentsSection(context: Context, courseData: CourseData): List<DetailsItemData> {
        val segmentsTitle = context.getString(R.string.info_segments)
        val segmentsHeader = createHeaderItem(segmentsTitle)

        // Segments
        val segments = courseData.segments.sortedByDescending { it.id }
        val segmentCells = mutableListOf<DetailsItemData>()
        // The full obstacle data is parsed once and reused for every segment lookup.
        val obstacleData = CourseJsonParser.getFullObstacleData(courseData.courseData)
        segments.forEach {
            val firstIndexPoint = findObstacleKeyAt(obstacleData, it.firstIndex)
            val lastIndexPoint = findObstacleKeyAt(obstacleData, it.lastIndex)
            // First and last path indexes joined by a separator
            val indexesText = "${it.firstIndex}@!:#:$@${it.lastIndex}"
            segmentCells.add(
                DetailsItemData(
                    firstIndexPoint, indexesText, lastIndexPoint, CellType.SEGMENT, it.id, true
                )
            )
        }
        // With no segments, a single add-segment cell stands in for the list.
        if (segmentCells.isEmpty()) {
            segmentCells.add(DetailsItemData("", context.getString(R.string.add_segment), "", CellType.ADD_SEGMENT, 0, true))
        }
        val listOfCells = mutableListOf<DetailsItemData>()
        listOfCells.add(segmentsHeader)
        listOfCells.addAll(segmentCells)
        return listOfCells
    }

    /**
     * Header cells have an empty image and description.
     */
    fun createHeaderItem(title: String): DetailsItemData {
        return DetailsItemData("", title, "", CellType.HEADER)
    }

    /**
     * Info cells always use id 0.
     */
    fun createInfoItem(imageUrl: String, title: String, description: String, isExpandable: Boolean): DetailsItemData {
        return DetailsItemData(imageUrl, title, description, CellType.INFO, 0, isExpandable)
    }

    /**
     * Both first calls throw NoSuchElementException when no path line has the index, or no
     * obstacle has the line's objectId. A line whose objectId is "NONE" returns "NONE" without
     * searching the obstacles.
     */
    fun findObstacleKeyAt(obstacleData: CourseObstacleData, index: Int): String {
        val line = obstacleData.pathLines.first { it.index == index }
        var obstacleKey = "NONE"
        if (line.objectId != "NONE") {
            val associatedObstacle = obstacleData.obstacles.first { it.objectId == line.objectId }
            obstacleKey = associatedObstacle.key
        }
        return obstacleKey
    }
}
