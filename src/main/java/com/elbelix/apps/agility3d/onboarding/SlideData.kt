/*
 * One slide's text, image name and index; Serializable so it can travel in fragment arguments.
 */
package com.elbelix.apps.agility3d.onboarding

data class SlideData(
    val title: String,
    val content: String,
    val imageName: String,
    val slideIndex: Int
) : java.io.Serializable
