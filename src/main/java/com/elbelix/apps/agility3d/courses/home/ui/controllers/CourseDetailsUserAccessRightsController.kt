/*
 * Decides whether a navigation action goes straight through or is diverted to onboarding. Five
 * course details actions (note, segment details, add segment, difficulty, author) are mapped to an
 * onboarding slide, and the view model receives that slide's ordinal. Every other action is
 * navigated at once through the view's NavController.
 */
package com.elbelix.apps.agility3d.courses.home.ui.controllers

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity.OnboardingSlideIndex

class CourseDetailsUserAccessRightsController {

    fun checkUserAccessRights(viewModel: CoursesModuleViewModel, view:View, navDir: NavDirections) {
        val onboardingSlideNumber:OnboardingSlideIndex = when(navDir.actionId){
            R.id.action_courseDetailsFragment_to_editAddNoteFragment -> {
                OnboardingSlideIndex.MANAGE
            }
            R.id.action_courseDetailsFragment_to_segmentDetailsFragment -> {
                OnboardingSlideIndex.BREAK
            }
            R.id.action_courseDetailsFragment_to_addSegmentFragment -> {
                OnboardingSlideIndex.BREAK
            }
            R.id.action_courseDetailsFragment_to_editDifficultyFragment -> {
                OnboardingSlideIndex.MANAGE
            }
            R.id.action_courseDetailsFragment_to_editAuthorFragment -> {
                OnboardingSlideIndex.MANAGE
            }
            else->{
                view.findNavController().navigate(navDir)
                // The early return keeps directly navigated actions from also triggering
                // onboarding.
                return
            }
        }
        // The ordinal depends on the declaration order of OnboardingSlideIndex, so reordering that
        // enum changes which slide opens.
        viewModel.doNavigateToOnboarding(onboardingSlideNumber.ordinal)
    }
}
