/*
 * Maps a tapped row title on the course details screen to a navigation action and hands it to the
 * callback. Each title is compared with localized strings in turn, and the first match wins. A
 * title containing the separator is read as two integers for the segment details screen. Any other
 * title falls back to the note editor with the given highlight id.
 */
package com.elbelix.apps.agility3d.courses.home.ui.controllers

import android.content.Context
import androidx.navigation.NavDirections
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragmentDirections

class CourseDetailsNavigationController {

    fun navigateToEdit(context: Context, title: String, courseId:String, highlightId:Long, callback: (navDirections:NavDirections) -> Unit) {
        val navDir = when(title){
            context.getString(R.string.info_name)->{ CourseDetailsFragmentDirections.actionCourseDetailsFragmentToEditNameFragment(
                courseId) }
            context.getString(R.string.info_author)->{
                CourseDetailsFragmentDirections.actionCourseDetailsFragmentToEditAuthorFragment(courseId)
            }
            context.getString(R.string.info_difficulty)->{ CourseDetailsFragmentDirections.actionCourseDetailsFragmentToEditDifficultyFragment(courseId) }
            context.getString(R.string.info_size)->{ CourseDetailsFragmentDirections.actionCourseDetailsFragmentToEditSizeFragment(courseId) }
            context.getString(R.string.add_segment)->{ CourseDetailsFragmentDirections.actionCourseDetailsFragmentToAddSegmentFragment(courseId) }
            context.getString(R.string.add_note)->{
                CourseDetailsFragmentDirections.actionCourseDetailsFragmentToEditAddNoteFragment(courseId, highlightId, 0)
            }
            context.getString(R.string.share_in_community)->{
                CourseDetailsFragmentDirections.actionCourseDetailsFragmentToShareInCommunityFragment(courseId)
            }
            else->{
                // For a title such as 3, the separator, then 5, the split yields 3 and 5 as the
                // two segment arguments. Parts after the second are ignored. A part that is not a
                // number throws NumberFormatException.
                if(title.contains("@!:#:$@")) {
                    val segmentDetails = title.split("@!:#:$@")
                    CourseDetailsFragmentDirections.actionCourseDetailsFragmentToSegmentDetailsFragment(
                        courseId, segmentDetails[0].toInt(), segmentDetails[1].toInt(), highlightId)
                }else{
                    // Notes
                    CourseDetailsFragmentDirections.actionCourseDetailsFragmentToEditAddNoteFragment(courseId, highlightId, 0)
                }
            }
        }
        // The callback runs synchronously, once per call.
        callback(navDir)
    }

}
