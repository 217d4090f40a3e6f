/*
 * Holds a success flag together with the link string it applies to.
 */
package com.elbelix.apps.agility3d.common.dynamiclinks

data class DynamicLinkResult(val success : Boolean, val link : String) {}
