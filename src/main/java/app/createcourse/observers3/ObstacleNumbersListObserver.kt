/*
 * Pushes each new list of obstacle numbers to the adapter with one extra leading entry, then
 * reports to the view model that setup is done.
 */
package app.createcourse.observers3

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber
import com.elbelix.apps.agility3d.createcourse.lists.deletenumbers.NumbersAdapter
import com.elbelix.apps.agility3d.createcourse.ui.fragments.DeleteObstacleNumbersFragment

class ObstacleNumbersListObserver(private val adapter: NumbersAdapter,
                                  private val fragment: DeleteObstacleNumbersFragment): Observer<List<ObstacleNumber>>{
    override fun onChanged(numberList: List<ObstacleNumber>?) {
        numberList?.let {
            val finalList = mutableListOf<ObstacleNumber>()
            // Position zero always holds an unchecked entry with number Int.MAX_VALUE, so a list
            // of three numbers is submitted as four items.
            finalList.add(ObstacleNumber(number = Int.MAX_VALUE, isChecked = false))
            finalList.addAll(it)
            // toList submits a copy that is separate from the mutable builder list.
            adapter.submitList(finalList.toList())
            fragment.viewModel.onSetupObstacleNumbersDone()
        }
    }
}
