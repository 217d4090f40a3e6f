/*
 * Applies a chosen obstacle id to the add-obstacle and module view models, then asks the module to
 * navigate back.
 */
package app.createcourse.observers3

import com.elbelix.apps.agility3d.createcourse.ui.fragments.AddObstacleFragment

class AddObstacleSelectHandler(private val fragment: AddObstacleFragment):  (String) -> Unit {

    override fun invoke(obstacleId: String) {
        fragment.addObstacleViewModel.selectObstacle(obstacleId = obstacleId)
        fragment.moduleViewModel.establishFreshlyAddedObstacle(value = obstacleId)
        fragment.moduleViewModel.establishIfFormerFragmentWasAddObstacle(wasAddObstacle = true)
        // Called after the flags above, so they are already set when the back action runs.
        fragment.moduleViewModel.doBackArrowAction()
    }
}
