/*
 * Mirrors the selected difficulty from LiveData into EditDifficultyFragment, stores it on the
 * fragment and shows the selection image that matches it.
 */
package app.courses.edit.observers

import android.view.View
import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditDifficultyFragment

class DifficultySelectionObserver(private val fragment: EditDifficultyFragment) :
    Observer<Int> {

    override fun onChanged(selectedDifficultyData: Int) {
        fragment.selectedDifficulty = selectedDifficultyData
        // All three images are hidden first so that at most one is visible after the when below. A
        // value outside 0 to 2 leaves none shown.
        fragment.binding.easySelectedIv.visibility = View.GONE
        fragment.binding.mediumSelectedIv.visibility = View.GONE
        fragment.binding.hardSelectedIv.visibility = View.GONE

        // 0 = easy, 1 = medium, 2 = hard
        when (selectedDifficultyData) {
            0 -> {
                fragment.binding.easySelectedIv.visibility = View.VISIBLE
            }
            1 -> {
                fragment.binding.mediumSelectedIv.visibility = View.VISIBLE
            }
            2 -> {
                fragment.binding.hardSelectedIv.visibility = View.VISIBLE
            }
            else -> {
                // Dont necessarily do anything
            }
        }
    }
}
