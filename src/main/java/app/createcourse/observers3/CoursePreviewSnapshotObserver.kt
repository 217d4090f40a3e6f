/*
 * Resizes the Unity player around snapshot taking. A true value stretches the canvas to full
 * screen and schedules the fragment's preview delay off the main thread, while false restores the
 * margins passed in. For any non-null value the done callback runs first. The same layout params
 * object is then reapplied to the player layout.
 */
package app.createcourse.observers3

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CoursePreviewFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoursePreviewSnapshotObserver( private val fragment: CoursePreviewFragment,
                                     private val layoutParams: ConstraintLayout.LayoutParams,
                                     private val topMargin: Int,
                                     private val bottomMargin: Int): Observer<Boolean> {

    override fun onChanged(data: Boolean?) {

        data?.let { fragment.unityViewModel().onNotifyTakingSnapshotDone()
            if (it) {
            /** Unity canvas must occupy the whole screen */
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0

            // previewDelay runs on Dispatchers.Default inside the fragment's lifecycleScope, so it
            // is cancelled if that lifecycle ends.
            fragment.lifecycleScope.launch(Dispatchers.Default) { fragment.previewDelay() }
        }
        else {
            /** Unity canvas must not occupy the whole screen */
             layoutParams.topMargin = topMargin
             layoutParams.bottomMargin = bottomMargin
        }

            // Reassigning the params is what makes the view pick up the changed margins.
            fragment.binding().unityPlayerLayout.layoutParams = layoutParams
        }}
}
