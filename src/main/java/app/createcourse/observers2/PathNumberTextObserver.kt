/*
 * Turns each non-null path number into a label from the select_path_number string resource and
 * stores it on the course view model. It then refreshes the binding and acknowledges the
 * selection.
 */
package app.createcourse.observers2

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.createcourse.ui.controllers.CUFFController

class PathNumberTextObserver(private val context: Context, private val controller: CUFFController, private val binding:ViewDataBinding):Observer<String> {

    override fun onChanged(newValue:String?) {
        newValue?.let {
            val pathNumberString =
                context.getString(R.string.select_path_number, newValue)
            controller.viewModel.assignPathNumber(pathNumberString)
            // Makes the binding re-evaluate all its expressions so the newly assigned label is
            // shown.
            binding.invalidateAll()
            controller.moduleViewModel.onSelectNumberPositionDone()

        }
    }
}
