/*
 * Handles the result of share link generation, given as a pair of link text and success flag. On
 * success with a non-empty link, it resets the view model's share state and starts an ACTION_SEND
 * intent carrying the link as plain text. Otherwise, it resets the state and shows the
 * cannot-generate-share-link error dialog.
 */
package app.courses.details.observers

import android.content.Intent
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.courses.home.ui.fragments.CourseDetailsFragment

class ShareLinkObserver(
    private val fragment: CourseDetailsFragment
) : Observer<Pair<String, Boolean>?> {

    override fun onChanged(pair: Pair<String, Boolean>?) {
        pair?.also {
            // A success flag with an empty link is treated as a failure.
            if (it.second && it.first.isNotEmpty()) {
                val sendIntent = Intent().apply {
                    this.action = Intent.ACTION_SEND
                    this.putExtra(Intent.EXTRA_TEXT, it.first)
                    this.type = "text/plain"
                }
                fragment.viewModel.resetShareProcess()
                fragment.startActivity(sendIntent)
            } else {
                fragment.viewModel.resetShareProcess()
                AlertDialogFactory()
                    .build(
                        fragment.requireContext(),
                        AlertDialogFactory.AlertType.ERROR_CANNOT_GENERATE_SHARE_LINK
                    )
                    .show()
            }
        }
    }
}
