/*
 * Click callback for number items that hands the clicked number to the view model.
 */
package app.createcourse.observers3

import com.elbelix.apps.agility3d.createcourse.ui.fragments.DeleteObstacleNumbersFragment

class NumberItemClickHandler(
        private val fragment: DeleteObstacleNumbersFragment
) : (Int) -> Unit {
    override fun invoke(number: Int) {
        // A number equal to Int.MAX_VALUE is dropped without notifying the view model.
        if (number != Int.MAX_VALUE) {
            fragment.viewModel.onNumberItemClicked(number)
        }
    }
}
