/*
 * Routes a processed dynamic-link result from the view model. Successful links containing "signIn"
 * go to email-link sign-in with the stored user email, and other successful links go to the
 * share-link manager. Failed results show an error dialog. The view model is told the result was
 * consumed before any branch runs.
 */
package app.courses.home.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory.AlertType.ERROR_PROCESSING_DYNAMIC_LINK
import com.elbelix.apps.agility3d.common.dynamiclinks.DynamicLinkResult
import com.elbelix.apps.agility3d.common.utils.getUserEmail
import com.elbelix.apps.agility3d.courses.home.ui.CoursesActivity

class DynamicLinkObserver(private val activity: CoursesActivity) : Observer<Any?> {
    override fun onChanged(dynamicLinkResult: Any?) {
        val result = dynamicLinkResult as DynamicLinkResult?
        if (result != null) {
            activity.viewModel.onUpdateDynamicLinkResultDone()
            if (result.success) {
                when {
                    // This is a plain substring test, so any link with "signIn" anywhere in it,
                    // including its query, takes this branch.
                    result.link.contains("signIn") -> {
                        activity.signInController.signIn(
                                email = getUserEmail(activity),
                                emailLink = result.link
                        )
                    }

                    else -> {
                        activity.shareLinkManager.handleShareLink(
                                link = result.link,
                                viewModel = activity.viewModel,
                                context = activity
                        )
                    }
                }
            } else {
                // dynamic link processing error
                AlertDialogFactory().build(activity, ERROR_PROCESSING_DYNAMIC_LINK).show()
            }

        }
    }
}
