/*
 * Lists the community-tab screens as TargetFragment values that state classes use to name a
 * destination.
 */
package com.elbelix.apps.agility3d.courses.home.ui.controllers.state

enum class TargetCommunityFragment : TargetFragment {
    COMMUNITY_FRAGMENT,
    SIGN_IN_FRAGMENT,
    JOIN_FRAGMENT,
    INSERT_EMAIL_FRAGMENT,
    EMAIL_SENT_FRAGMENT,
    COMMUNITY_COURSES_FRAGMENT,
    COMMUNITY_COURSE_DETAILS_FRAGMENT
}
