/*
 * Turns Base64 image data from the view model into a bitmap and either shares or prints it,
 * depending on the view model's isShareNotPrint flag. The loading state is set back to true once
 * sharing reports back or printing has been handed off. A failed share also shows an alert.
 */
package app.createcourse.observers

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.Observer
import androidx.print.PrintHelper
import com.elbelix.apps.agility3d.common.alerts.AlertDialogFactory
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ShareController

class ShareImageObserver(private val activity: CreateCourseActivity) : Observer<String?> {
    override fun onChanged(s: String?) {
        s?.let {
            activity.viewModel.onDidReceiveImageDataDone()
            // The image arrives as Base64-encoded data
            val imageBytes = Base64.decode(s, Base64.DEFAULT)
            val finalBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            val wasShare = activity.viewModel.isShareNotPrint
            if (wasShare) {
                ShareController().shareImage(activity, finalBitmap) {
                    activity.viewModel.doLoadingStateUpdate(true)
                    // The loading state is restored on either result; only a false result also
                    // shows the ERROR_CANNOT_SHARE_PREVIEW alert.
                    if (!it) {
                        val dialog =
                            AlertDialogFactory().build(activity, AlertDialogFactory.AlertType.ERROR_CANNOT_SHARE_PREVIEW)
                        dialog.show()
                    }
                }
            } else {
                val printHelper = PrintHelper(activity)
                // SCALE_MODE_FIT scales the whole bitmap to fit within the page, without cropping.
                printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT
                printHelper.printBitmap("Print course", finalBitmap)
                activity.viewModel.doLoadingStateUpdate(true)
            }
        }
    }
}
