/*
 * Lists the cell kinds that decide each details row's identity key.
 */
package com.elbelix.apps.agility3d.courses.common.data

enum class CellType {
    HEADER,
    INFO,
    OBSTACLES,
    NOTES,
    ADD_NOTE,
    SEGMENT,
    ADD_SEGMENT,
    SHARE_IN_COMMUNITY,
    SHARE_VIA_LINK
}
