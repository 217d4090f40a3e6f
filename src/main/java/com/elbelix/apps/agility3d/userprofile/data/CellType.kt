/*
 * Kinds of profile rows; each ordinal serves as the adapter's view type.
 */
package com.elbelix.apps.agility3d.userprofile.data

enum class CellType {
    HEADER, USER_INFO, SOCIAL_MEDIA, ACTION
}
