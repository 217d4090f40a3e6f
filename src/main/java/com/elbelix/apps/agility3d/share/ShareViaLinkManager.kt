/*
 * Reads incoming share links and builds outgoing ones. handleShareLink takes the text after the
 * first "?" of a link as the course query. With a signed-in user and a non-empty query, it hands
 * the query to the view model, which saves the course under a newly generated id, then shows a
 * toast. Otherwise it shows an error dialog or a sign-in toast and turns the loader off.
 * createDynamicLink puts the given data in the query of a deep link, asks Firebase Dynamic Links
 * for a short link, and reports the outcome through the callback by way of the success and failure
 * listeners.
 */
package com.elbelix.apps.agility3d.share

import android.content.Context
import android.net.Uri
import app.share.link.ShortLinkFailureListener
import app.share.link.ShortLinkSuccessListener
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.signin.Auth
import com.elbelix.apps.agility3d.common.utils.showShortToast
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesModuleViewModel
import com.elbelix.apps.agility3d.repository.local.Repository
import com.elbelix.apps.agility3d.repository.local.RepositoryFactory
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryFactory
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class ShareViaLinkManager {

    private val auth = Auth()

    fun handleShareLink(link: String, viewModel: CoursesModuleViewModel, context: Context) {

        // Only part 1 is used. "a?p=1?x" gives "p=1", and a link with no "?" has no part 1, so the
        // query string is empty and the error dialog is shown.
        val linkParts = link.split("?")
        val queryString = linkParts.getOrElse(1) { "" }
        if (auth.isUserSignedIn()) {
            if(queryString.isNotEmpty()) {
                val desiredCourseId = Repository.generateCourseId(context)
                viewModel.saveCourseFromLink(
                    RemoteRepositoryFactory.buildRepository(),
                    RepositoryFactory.buildRepository(context),
                    queryString,
                    desiredCourseId
                )
                showShortToast(context, R.string.course_from_share_link_saved)
                // The early return skips the doShowLoader(false) call below, so this method turns
                // the loader off only on the two failure paths.
                return

            } else {
                AlertDialogFactory().build(
                    context,
                    AlertDialogFactory.AlertType.ERROR_CANNOT_GET_COURSE_FROM_LINK
                ).show()
            }

        } else {
            showShortToast(context, R.string.must_be_logged_in_to_open_course_link)
        }

        // Reached after the error dialog or the sign-in toast.
        viewModel.doShowLoader(false)

    }

    /**
     * The data is inserted after "?" exactly as given, with no URL encoding. The callback runs
     * later, once the short-link request has finished.
     */
    fun createDynamicLink(data:String, socialTitle: String, socialDesc: String, callback: (dynamicLinkCreated: Boolean, urlShortLink: String) -> Unit) {
        FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse("https://vendor.example?$data"))
            .setDomainUriPrefix("https://share.example")
            .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
            .setIosParameters(
                DynamicLink.IosParameters.Builder("com.elbelix.apps.agility3d")
                    .setAppStoreId("YOUR_APP_STORE_ID")
                    .build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle(socialTitle)
                    .setDescription(socialDesc)
                    .setImageUrl(Uri.parse("https://vendor.example/assets/uploads/3dac9e436a1d3565a4aa84ad96eb4b1a.png"))
                    .build()

            )
            .buildShortDynamicLink()
            .addOnSuccessListener(ShortLinkSuccessListener(callback))
            .addOnFailureListener(ShortLinkFailureListener(callback))
    }

    companion object

}
