/*
 * Opens the onboarding screen when the view model emits a slide index, acknowledging the request
 * first.
 */
package app.courses.home.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity

class OnboardingNavObserver(private val activity: CoursesActivity) : Observer<Any?> {
    override fun onChanged(navigateToOnboarding: Any?) {
        val slideIndex = navigateToOnboarding as Int?
        if (slideIndex != null) {
            activity.viewModel.onNavigateToOnboardingDone()
            val intent = Intent(activity, OnboardingActivity::class.java)
            // The index is passed as the "slide_index" extra. 0 is a valid index; only null is
            // skipped.
            intent.putExtra("slide_index", slideIndex)
            activity.startActivity(intent)
        }
    }
}
