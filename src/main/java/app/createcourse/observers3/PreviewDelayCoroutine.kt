/*
 * Waits 100 ms without blocking the thread, then posts a PreviewRunnable for this fragment onto
 * the UI thread.
 */
package app.createcourse.observers3

import com.elbelix.apps.agility3d.createcourse.ui.fragments.CoursePreviewFragment
import kotlinx.coroutines.delay

internal suspend fun CoursePreviewFragment.previewDelay() {
    delay(100)
    requireActivity().runOnUiThread(PreviewRunnable(this))
}
