package app.createcourse.observers3

import com.elbelix.apps.agility3d.createcourse.ui.fragments.CoursePreviewFragment

class PreviewRunnable(private val fragment: CoursePreviewFragment) : Runnable {
    override fun run() {
        // Runs on the UI thread once the preview delay is over.
        fragment.unityViewModel().continueToTakePreviewSnapshot()
    }
}
