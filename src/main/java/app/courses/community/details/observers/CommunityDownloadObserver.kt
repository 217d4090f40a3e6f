/*
 * Starts a community course download when the fragment's view model signals one. If premium is
 * locked, it opens onboarding instead.
 */
package app.courses.community.details.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.community.ui.community.CommunityCourseDetailsFragment
import com.elbelix.apps.agility3d.repository.local.Repository

internal class CommunityDownloadObserver(private val fragment: CommunityCourseDetailsFragment): Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Any non-null value triggers the handler, true and false alike.
        if (value != null) {
            // Without premium access, only the onboarding screen opens.
            if (fragment.isPremiumLocked()) {
                fragment.navigateToOnboarding()
            } else {
                // The event is marked done first; a new course id is then generated from the
                // context and passed to the download.
                fragment.viewModel.onDownloadCourseDone()
                val courseID = Repository.generateCourseId(fragment.requireContext())
                fragment.viewModel.doStartDownload(courseID)
            }
        }
    }
}
