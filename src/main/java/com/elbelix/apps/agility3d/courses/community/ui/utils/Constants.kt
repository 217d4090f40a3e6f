/*
 * Sign-in asset name and location, plus the community course page size.
 */
package com.elbelix.apps.agility3d.courses.community.ui.utils

const val SIGN_IN_SKY_BG = "community_sky_bg"
const val SIGN_IN_ASSET_PATH = "file:///android_asset/signin/"

const val COMMUNITY_COURSES_PAGE_SIZE = 50L
