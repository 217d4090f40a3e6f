package com.elbelix.apps.agility3d.courses.home.ui.controllers.state

/**
 * A destination whose toolbar state is kept per tab; TargetHomeFragment and
 * TargetCommunityFragment implement it.
 */
interface TargetFragment
