/*
 * Page view model that only carries its slide for the layout binding.
 */
package com.elbelix.apps.agility3d.onboarding.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.elbelix.apps.agility3d.onboarding.SlideData

class OnboardingPageViewModel(val slideData: SlideData, app: Application) : AndroidViewModel(app) {

}
