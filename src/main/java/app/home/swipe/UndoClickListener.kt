/*
 * Click handler that passes its stored item id to the snack bar's undo listener.
 */
package app.home.swipe

import android.view.View
import com.elbelix.apps.agility3d.courses.home.lists.swipe.UndoSnackBar

class UndoClickListener(
    private val snackBar: UndoSnackBar,
    private val itemId: String
) : View.OnClickListener {
    /**
     * The clicked view is ignored, and only the id given at construction is used.
     */
    override fun onClick(view: View?) {
        snackBar.undoListener.onUndo(itemId)
    }
}
