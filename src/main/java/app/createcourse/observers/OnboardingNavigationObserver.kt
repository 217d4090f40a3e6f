/*
 * For a non-null slide index, acknowledges the navigation and starts OnboardingActivity with that
 * index as an Intent extra.
 */
package app.createcourse.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity
import com.elbelix.apps.agility3d.onboarding.ui.OnboardingActivity

class OnboardingNavigationObserver(private val activity: CreateCourseActivity) : Observer<Int> {
    override fun onChanged(index: Int?) {
        index?.let {
            activity.viewModel.onNavigateToOnboardingDone()
            val intent = Intent(activity, OnboardingActivity::class.java)
            // Any Int, including 0, is passed unchanged; the receiving side must read this same
            // "slide_index" key.
            intent.putExtra("slide_index", it)
            activity.startActivity(intent)
        }
    }
}
