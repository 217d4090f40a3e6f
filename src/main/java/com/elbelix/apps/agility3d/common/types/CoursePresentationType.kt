package com.elbelix.apps.agility3d.common.types

/**
 * ===============================================
 *
 * Values limiting the ways to present a course.
 *
 * ===============================================
 */
enum class CoursePresentationType {
    NEW, EDIT, PREVIEW, SEGMENT, COMMUNITY
}
