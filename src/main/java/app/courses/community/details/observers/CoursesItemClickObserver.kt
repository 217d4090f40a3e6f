/*
 * Turns a clicked community course id into navigation, acknowledging the click first. An empty id
 * opens onboarding at the COMMUNITY slide, passed as its enum ordinal. Any other id goes to the
 * details fragment with that id as the navigation argument.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCoursesFragment
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCoursesFragmentDirections
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity

class CoursesItemClickObserver(
    val fragment: CommunityCoursesFragment
) : Observer<String?> {

    override fun onChanged(communityCourseId: String?) {
        communityCourseId?.let {
            fragment.viewModel.onCourseItemClickedDone()
            if (communityCourseId.isEmpty()) {
                fragment.moduleViewModel.doNavigateToOnboarding(OnboardingActivity.OnboardingSlideIndex.COMMUNITY.ordinal)
            } else {
                val directions = CommunityCoursesFragmentDirections
                    .actionCommunityCoursesFragmentToCommunityCourseDetailsFragment(communityCourseId)
                // requireView throws if the fragment has no view when the event arrives.
                fragment.requireView().findNavController().navigate(directions)
            }
        }
    }
}
