/*
 * Lists three course-editing modes, whose ordinals index the bottom buttons.
 */
package com.elbelix.apps.agility3d.createcourse.ui.controllers

enum class CourseEditingState{EDIT_OBSTACLES, EDIT_PATHS, SIMULATE}
