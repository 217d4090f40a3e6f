package com.elbelix.apps.agility3d.common.lists

/**
 * Marks a view holder whose row can be swiped to the left and to the right.
 */
interface SwipeableBothItem
