package app.courses.details.observers

import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate

/**
 * Handles navigation events from the ViewModel and navigates to the edit screen.
 *
 * Checks if the user has access based on their subscription level.
 * If the user has access, navigates directly using NavController.
 * Otherwise, routes through the access rights controller.
 *
 * @param fragment The [CourseDetailsFragment] to access views, controllers, and ViewModel.
 */
class CourseDetailsEditNavigator(private val fragment: CourseDetailsFragment) : (NavDirections) -> Unit {
    /**
     * Handles navigation to the edit screen.
     * Clears the ViewModel navigation flag, then verifies user access
     * before performing the navigation.
     *
     * @param navDirections The [NavDirections] to navigate with.
     */
    override fun invoke(navDirections: NavDirections) {
        // The event is acknowledged before branching, so it is consumed on both the direct and the
        // access-checked path.
        fragment.viewModel.onNavigateToEditDone()
        // Access is read at navigation time, so a privilege change since the click is honored.
        val currentUserHasAccess = PremiumFeaturesGate.userHasAccess(PremiumFeaturesGate.getPrivilegeLevel())
        if (currentUserHasAccess) {
            // requireView throws if the fragment's view is gone.
            val view = fragment.requireView()
            view.findNavController().navigate(navDirections)
        }
        else {
            // The directions are handed on, so the controller can still complete this navigation.
            fragment.accessRightsController.checkUserAccessRights(fragment.moduleViewModel, fragment.requireView(), navDirections)
        }
    }
}
