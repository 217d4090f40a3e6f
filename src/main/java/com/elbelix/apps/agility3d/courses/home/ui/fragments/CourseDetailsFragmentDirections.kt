/*
 * Describes each navigation action that leaves the course details screen as a NavDirections value.
 * Every nested data class pairs one fixed R.id action id with a Bundle built from its constructor
 * properties. Callers get instances from the companion's factory methods, which return the plain
 * NavDirections type, and navigation reads only getActionId and getArguments from them. Each
 * Bundle key equals its property name, so the receiving screen must read the same keys with
 * matching types. No state is shared, and every getArguments call builds a fresh Bundle.
 */
package com.elbelix.apps.agility3d.courses.home.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import java.io.Serializable

/**
 * The private constructor leaves the outer class as a namespace only; nothing in this code creates
 * an instance of it.
 */
class CourseDetailsFragmentDirections private constructor() {
    /**
     * Carries only the course id, so getArguments yields a one-entry Bundle keyed "courseId".
     */
    data class EditNameAction(
        val courseId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_courseDetailsFragment_to_editNameFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("courseId", this.courseId)
                return result
            }

        /**
         * toString names the navigation action rather than the class, while equals and hashCode
         * still come from the data class and compare courseId.
         */
        override fun toString(): String =
                "ActionCourseDetailsFragmentToEditNameFragment(courseId=$courseId)"
    }

    /**
     * Same shape as EditNameAction except for the action id; data class equality also checks the
     * class, so two actions with equal courseId but different types are unequal.
     */
    data class EditAuthorAction(
        val courseId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_courseDetailsFragment_to_editAuthorFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("courseId", this.courseId)
                return result
            }

        override fun toString(): String =
                "ActionCourseDetailsFragmentToEditAuthorFragment(courseId=$courseId)"
    }

    data class EditDifficultyAction(
        val courseId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_courseDetailsFragment_to_editDifficultyFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("courseId", this.courseId)
                return result
            }

        override fun toString(): String =
                "ActionCourseDetailsFragmentToEditDifficultyFragment(courseId=$courseId)"
    }

    /**
     * Adds two Long ids to the course id, and both are stored with putLong. The destination must
     * read them as Long, because Bundle's getInt on a Long entry returns its default value
     * instead.
     */
    data class EditAddNoteAction(
        val courseId: String,
        val secondId: Long,
        val segmentId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_courseDetailsFragment_to_editAddNoteFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("courseId", this.courseId)
                result.putLong("secondId", this.secondId)
                result.putLong("segmentId", this.segmentId)
                return result
            }

        override fun toString(): String =
                "ActionCourseDetailsFragmentToEditAddNoteFragment(courseId=$courseId, secondId=$secondId, segmentId=$segmentId)"
    }

    /**
     * This is the only action whose Bundle can fail to build, because how courseType is stored
     * depends on which interfaces its type implements.
     */
    data class CreateCourseAction(
        val courseType: CoursePresentationType,
        val courseData: String,
        val courseId: String,
        val courseSize: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_courseDetailsFragment_to_createCourseActivity

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Checks the class, not the value, and Parcelable wins if both interfaces apply.
                // An enum takes the Serializable branch because java.lang.Enum implements
                // Serializable, and every call in one build takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(CoursePresentationType::class.java)) {
                    result.putParcelable("courseType", this.courseType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CoursePresentationType::class.java)) {
                    result.putSerializable("courseType", this.courseType as Serializable)
                } else {
                    // Thrown from getArguments, not from the constructor, so creating the action
                    // succeeds and the failure appears only when its arguments are read.
                    throw UnsupportedOperationException(CoursePresentationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The three strings are stored as given; none is checked for emptiness here.
                result.putString("courseData", this.courseData)
                result.putString("courseId", this.courseId)
                result.putString("courseSize", this.courseSize)
                return result
            }

        override fun toString(): String =
                "ActionCourseDetailsFragmentToCreateCourseActivity(courseType=$courseType, courseData=$courseData, courseId=$courseId, courseSize=$courseSize)"
    }

    data class EditSizeAction(
        val courseId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_courseDetailsFragment_to_editSizeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("courseId", this.courseId)
                return result
            }

        override fun toString(): String =
                "ActionCourseDetailsFragmentToEditSizeFragment(courseId=$courseId)"
    }

    /**
     * Differs from EditSizeAction and the other single-id actions only in its action id and
     * toString name.
     */
    data class AddSegmentAction(
        val courseId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_courseDetailsFragment_to_addSegmentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("courseId", this.courseId)
                return result
            }

        override fun toString(): String =
                "ActionCourseDetailsFragmentToAddSegmentFragment(courseId=$courseId)"
    }

    /**
     * Mixes types: both indices go in as Int and segmentId as Long, so each key must be read back
     * with the matching getter. Values are copied as given, and any relation between firstIndex
     * and lastIndex is left to the destination.
     */
    data class SegmentDetailsAction(
        val courseId: String,
        val firstIndex: Int,
        val lastIndex: Int,
        val segmentId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_courseDetailsFragment_to_segmentDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("courseId", this.courseId)
                result.putInt("firstIndex", this.firstIndex)
                result.putInt("lastIndex", this.lastIndex)
                result.putLong("segmentId", this.segmentId)
                return result
            }

        override fun toString(): String =
                "ActionCourseDetailsFragmentToSegmentDetailsFragment(courseId=$courseId, firstIndex=$firstIndex, lastIndex=$lastIndex, segmentId=$segmentId)"
    }

    /**
     * Single-id action like the others, and its Bundle holds only "courseId".
     */
    data class ShareInCommunityAction(
        val courseId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_courseDetailsFragment_to_shareInCommunityFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("courseId", this.courseId)
                return result
            }

        override fun toString(): String =
                "ActionCourseDetailsFragmentToShareInCommunityFragment(courseId=$courseId)"
    }

    /**
     * Each factory returns NavDirections rather than the concrete class, so callers see only the
     * action id and the arguments unless they cast.
     */
    companion object {
        fun actionCourseDetailsFragmentToEditNameFragment(courseId: String): NavDirections =
                EditNameAction(courseId)

        fun actionCourseDetailsFragmentToEditAuthorFragment(courseId: String): NavDirections =
                EditAuthorAction(courseId)

        fun actionCourseDetailsFragmentToEditDifficultyFragment(courseId: String): NavDirections =
                EditDifficultyAction(courseId)

        /**
         * Arguments pass straight through in constructor order; secondId and segmentId are both
         * Long, so swapping them at a call site still compiles.
         */
        fun actionCourseDetailsFragmentToEditAddNoteFragment(
            courseId: String,
            secondId: Long,
            segmentId: Long
        ): NavDirections = EditAddNoteAction(courseId, secondId, segmentId)

        /**
         * Only this factory takes a non-string, non-number argument, and its Bundle check is
         * deferred until getArguments runs.
         */
        fun actionCourseDetailsFragmentToCreateCourseActivity(
            courseType: CoursePresentationType,
            courseData: String,
            courseId: String,
            courseSize: String
        ): NavDirections = CreateCourseAction(courseType, courseData, courseId, courseSize)

        fun actionCourseDetailsFragmentToEditSizeFragment(courseId: String): NavDirections =
                EditSizeAction(courseId)

        fun actionCourseDetailsFragmentToAddSegmentFragment(courseId: String): NavDirections =
                AddSegmentAction(courseId)

        /**
         * firstIndex and lastIndex share the Int type, so their order at the call site is not
         * checked by the compiler.
         */
        fun actionCourseDetailsFragmentToSegmentDetailsFragment(
            courseId: String,
            firstIndex: Int,
            lastIndex: Int,
            segmentId: Long
        ): NavDirections = SegmentDetailsAction(courseId, firstIndex, lastIndex, segmentId)

        /**
         * Like every factory here, it does no validation and creates a new action object on each
         * call.
         */
        fun actionCourseDetailsFragmentToShareInCommunityFragment(courseId: String): NavDirections =
                ShareInCommunityAction(courseId)
    }
}
