/*
 * Hosts the user profile screen: onCreate inflates the data-bound layout, plays a fade-and-scale
 * transition, and sets up the toolbar title and back-arrow navigation.
 */
package com.elbelix.apps.agility3d.userprofile.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import app.userprofile.listeners.UserProfileBackListener
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.databinding.ActivityUserProfileBinding

class UserProfileActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUserProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the content view and returns the generated binding, which must be assigned before
        // the toolbar is reached through it below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile)

        // Called right after the content is set, so the fade and scale animations apply to this
        // activity's transition.
        overridePendingTransition(R.anim.fade_in_scale_down, R.anim.fade_out_scale_up)

        binding.toolbar.title = getString(R.string.my_profile)
        binding.toolbar.navigationIcon = AppCompatResources.getDrawable(binding.toolbar.context, R.drawable.ic_baseline_arrow_back_24px)
        // The arrow tap is handed to UserProfileBackListener, which receives this activity.
        binding.toolbar.setNavigationOnClickListener(UserProfileBackListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
