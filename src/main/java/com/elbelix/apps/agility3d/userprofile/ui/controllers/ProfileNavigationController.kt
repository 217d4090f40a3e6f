/*
 * Turns taps on profile list rows into view model actions and reacts to the resulting events. The
 * constructor subscribes one observer per event stream of UserProfileViewModel, each holding this
 * controller, so events raised by handleNavigation come back through those observers. openUrl is
 * the shared way to launch an external link from the fragment's activity.
 */
package com.elbelix.apps.agility3d.userprofile.ui.controllers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.userprofile.observers.DeleteAccountObserver
import app.userprofile.observers.FacebookGroupObserver
import app.userprofile.observers.FacebookPageObserver
import app.userprofile.observers.InstagramObserver
import app.userprofile.observers.LearnMoreObserver
import app.userprofile.observers.SignOutObserver
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.signin.Auth
import com.elbelix.apps.agility3d.userprofile.data.CellType
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData
import com.elbelix.apps.agility3d.userprofile.viewmodels.UserProfileViewModel

class ProfileNavigationController(val frag: Fragment, context: Context, viewModel: UserProfileViewModel) {

    private val fragment: Fragment = frag
    private val context: Context = context
    val viewModel = viewModel

    val auth = Auth()

    init{
        //observers
        viewModel.connectOnFacebook.observe(frag, FacebookPageObserver(this))
        viewModel.requestFeature.observe(frag, FacebookGroupObserver(this))
        viewModel.followOnInstagram.observe(frag, InstagramObserver(this))
        viewModel.learnMore.observe(frag, LearnMoreObserver(this))
        viewModel.signOut.observe(frag, SignOutObserver(this))
        viewModel.deleteAccount.observe(frag, DeleteAccountObserver(this))

    }

    /**
     * Chooses an action first by cell type, then by the row's displayed text compared with
     * localized string resources; for example a SOCIAL_MEDIA row whose text equals
     * R.string.follow_on_insta calls doFollowOnInstagram. Rows of any other type, or with text
     * that matches none of the strings, do nothing, so the list's texts must come from these same
     * resources.
     */
    fun handleNavigation(userProfileItemData: UserProfileItemData) {

        if (userProfileItemData.cellType == CellType.SOCIAL_MEDIA) {
            if (userProfileItemData.text == context.getString(R.string.connect_on_facebook)) {
                viewModel.doConnectOnFacebook()
            } else if (userProfileItemData.text == context.getString(R.string.request_feature)) {
                viewModel.doRequestFeature()
            } else if (userProfileItemData.text == context.getString(R.string.follow_on_insta)) {
                viewModel.doFollowOnInstagram()
            }
        } else if (userProfileItemData.cellType == CellType.ACTION) {
            if (userProfileItemData.text == context.getString(R.string.learn_more)) {
                viewModel.doLearnMore()
            } else if (userProfileItemData.text == context.getString(R.string.sign_out)) {
                viewModel.doSignOut()
            } else if (userProfileItemData.text == context.getString(R.string.delete_account)) {
                viewModel.doDeleteAccount()
            }
        }
    }

    fun openUrl(url: String) {
        // ACTION_VIEW with the parsed URI lets the system choose an app, such as a browser, to
        // show the link.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)

        // If the fragment is no longer attached, activity is null and the URL is not opened.
        fragment.activity?.startActivity(intent)
    }

    companion object {
        const val SIGN_OUT_ACTION_DONE = "sign_out_action_done"
    }
}
