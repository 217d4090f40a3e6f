/*
 * Opens the course view that matches the presentation type by adding one fragment to
 * unity_player_layout in a single transaction. For every type except NEW, the course data and size
 * strings are first handed to the shared view model, before the fragment is added.
 */
package com.elbelix.apps.agility3d.createcourse.ui.controllers

import androidx.fragment.app.FragmentManager
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import com.elbelix.apps.agility3d.common.types.CoursePresentationType.*
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CourseEditFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CourseNewFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CoursePreviewFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.SegmentSimulationFragment
import com.elbelix.apps.agility3d.createcourse.viewmodels.CreateCourseModuleViewModel
import com.unity3d.player.UnityPlayer

class SetupUnityController {
    fun initUnitySetup(viewModel: CreateCourseModuleViewModel,
                               fragmentManager: FragmentManager,
                               player: UnityPlayer,
                               type: CoursePresentationType,
                               courseData: String, courseSize: String){
        // The transaction is created here and committed once, after the type-specific add below.
        val transaction = fragmentManager
            .beginTransaction()
        when (type) {
            NEW -> {
                transaction.add(R.id.unity_player_layout, CourseNewFragment())
            }
            // Data is stored before the add, so the view model already holds it when the fragment
            // is attached.
            EDIT -> {
                viewModel.addCourseData(courseData)
                viewModel.addCourseSize(courseSize)
                transaction.add(R.id.unity_player_layout, CourseEditFragment())
            }
            PREVIEW -> {
                viewModel.addCourseData(courseData)
                viewModel.addCourseSize(courseSize)
                transaction.add(R.id.unity_player_layout, CoursePreviewFragment())
            }
            SEGMENT -> {
                viewModel.addCourseData(courseData)
                viewModel.addCourseSize(courseSize)
                transaction.add(R.id.unity_player_layout, SegmentSimulationFragment())
            }
            // COMMUNITY opens the same segment simulation fragment as SEGMENT.
            COMMUNITY -> {
                viewModel.addCourseData(courseData)
                viewModel.addCourseSize(courseSize)
                transaction.add(R.id.unity_player_layout, SegmentSimulationFragment())
            }
        }
        // commit() schedules the transaction, so the fragment is attached later and not during
        // this call.
        transaction.commit()
    }

}
