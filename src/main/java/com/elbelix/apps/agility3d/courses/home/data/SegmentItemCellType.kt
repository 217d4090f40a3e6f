/*
 * Names the four kinds of cell a segment item can be.
 */
package com.elbelix.apps.agility3d.courses.home.data

enum class SegmentItemCellType {
    HEADER,
    OBSTACLE,
    NOTE,
    ADD_NOTE
}
