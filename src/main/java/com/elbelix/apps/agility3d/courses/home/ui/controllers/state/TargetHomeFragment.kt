/*
 * Lists the home-tab screens as TargetFragment values, from course selection and editing through
 * segments to sharing, so state classes can name a destination.
 */
package com.elbelix.apps.agility3d.courses.home.ui.controllers.state

enum class TargetHomeFragment : TargetFragment {
    SELECT_COURSE_FRAGMENT,
    COURSE_DETAILS_FRAGMENT,
    EDIT_COURSE_NAME_FRAGMENT,
    EDIT_COURSE_AUTHOR_FRAGMENT,
    EDIT_COURSE_DIFFICULTY_FRAGMENT,
    EDIT_COURSE_SIZE_FRAGMENT,
    EDIT_ADD_COURSE_NOTE_FRAGMENT,
    ADD_SEGMENT_FRAGMENT,
    SEGMENT_DETAILS_FRAGMENT,
    SHARE_IN_COMMUNITY
}
