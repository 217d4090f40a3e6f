/*
 * Wraps a no-argument callback as a click listener that ignores the clicked view.
 */
package app.courses.backarrow

import android.view.View

class BackArrowClickListener(
    private val onBackArrowPress: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onBackArrowPress.invoke()
    }
}
