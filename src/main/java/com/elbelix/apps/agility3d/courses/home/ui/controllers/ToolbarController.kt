/*
 * Keeps one toolbar state per tab, the target fragment and its title, so switching tabs can
 * restore what each tab last showed. Root fragments show a plain title. Any other fragment adds a
 * back arrow that runs the given action.
 */
package com.elbelix.apps.agility3d.courses.home.ui.controllers

import androidx.appcompat.widget.Toolbar
import app.courses.backarrow.BackArrowClickListener
import com.elbelix.apps.agility3d.A3DApplication
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetCommunityFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetHomeFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.ToolbarState

class ToolbarController {

    /**
     * The `!!` throws at construction if the application context is not yet available.
     */
    private var communityState = ToolbarState(
        targetFragment = TargetCommunityFragment.COMMUNITY_FRAGMENT,
        title = A3DApplication.appContext?.get()?.getString(R.string.community)!!)

    private var homeState = ToolbarState(
        targetFragment = TargetHomeFragment.SELECT_COURSE_FRAGMENT,
        title = A3DApplication.appContext?.get()?.getString(R.string.home)!!)

    fun changeToolbarStateOnTabPress(targetTab:TargetTab, targetFragment: TargetFragment,
                                     toolbar:Toolbar, title:String, onBackArrowPress:()->Unit) {
        when(targetTab){
            TargetTab.COMMUNITY_TAB->{
                // The state is saved before the toolbar changes, so recreateToolbarStateOnTabPress
                // later replays exactly this call.
                communityState = ToolbarState(targetFragment, title)
                when(targetFragment) {
                    TargetCommunityFragment.SIGN_IN_FRAGMENT,
                    TargetCommunityFragment.COMMUNITY_FRAGMENT,
                    TargetCommunityFragment.COMMUNITY_COURSES_FRAGMENT-> {
                        toolbar.title = title
                        // Clearing the icon hides the back arrow, but the earlier click listener
                        // stays on the toolbar.
                        toolbar.navigationIcon = null
                    }
                    else -> {
                        showBackArrow(toolbar, title, onBackArrowPress)
                    }
                }
            }
            else->{
                homeState = ToolbarState(targetFragment, title)
                when(targetFragment){
                    TargetHomeFragment.SELECT_COURSE_FRAGMENT ->{
                        toolbar.title = title
                        toolbar.navigationIcon = null
                    }
                    else->{
                        showBackArrow(toolbar, title, onBackArrowPress)
                    }
                }
            }
        }
    }

    fun showBackArrow(toolbar:Toolbar, title:String, backPressAction:()->Unit){
        toolbar.title = title
        toolbar.navigationIcon = toolbar.context.getDrawable(R.drawable.ic_baseline_arrow_back_24px)
        toolbar.setNavigationOnClickListener(BackArrowClickListener(backPressAction))
    }

    fun recreateToolbarStateOnTabPress(targetTab:TargetTab, toolbar:Toolbar, onBackArrowPress: () -> Unit) {
        // A community tab press that was never recorded restores the community root with its
        // default title.
        val state = when(targetTab){ TargetTab.COMMUNITY_TAB->communityState else->homeState }
        val targetFragment = when(targetTab){ TargetTab.COMMUNITY_TAB->communityState.targetFragment else->homeState.targetFragment }
        changeToolbarStateOnTabPress(targetTab, targetFragment, toolbar, state.title, onBackArrowPress)
    }

}
