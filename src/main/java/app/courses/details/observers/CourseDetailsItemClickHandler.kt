package app.courses.details.observers

import com.elbelix.apps.agility3d.courses.common.data.CellType
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity
import com.elbelix.apps.agility3d.subscription.PremiumFeaturesGate

/**
 * Lambda that handles click events on items in the details list.
 *
 * For the [CellType.SHARE_VIA_LINK] cell:
 * - If the user has premium access, triggers the share-via-link process.
 * - Otherwise, navigates to the onboarding screen highlighting the community slide.
 *
 * For all other cell types, navigates to edit the corresponding item.
 *
 * @param fragment The [CourseDetailsFragment] to access the ViewModel and module ViewModel.
 */
class CourseDetailsItemClickHandler(private val fragment: CourseDetailsFragment) : (DetailsItemData) -> Unit {
    /**
     * Invoked when a [DetailsItemData] is clicked.
     *
     * @param data The data model of the clicked item, containing type, title, and secondId.
     */
    override fun invoke(data: DetailsItemData) {
        when {
            data.type == CellType.SHARE_VIA_LINK -> {
                // Access is checked per click, not cached, so the current privilege level decides.
                val currentUserHasAccess = PremiumFeaturesGate.userHasAccess(PremiumFeaturesGate.getPrivilegeLevel())
                if (currentUserHasAccess) {
                    fragment.viewModel.doShareViaLinkProcess()
                }
                else {
                    // The slide is passed by enum ordinal; reordering OnboardingSlideIndex changes
                    // which slide opens.
                    fragment.moduleViewModel.doNavigateToOnboarding(OnboardingActivity.OnboardingSlideIndex.COMMUNITY.ordinal)
                }
            }
            else -> {
                // Title first, secondId second; doNavigateToEdit reads the pair by position.
                val comboTitleAndSecondId = Pair(data.title, data.secondId)
                fragment.viewModel.doNavigateToEdit(comboTitleAndSecondId)
            }
        }
    }
}
