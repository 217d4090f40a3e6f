/*
 * Forwards the user's chosen obstacle id to the communication bridge, which adds that obstacle;
 * the view model keeps no state.
 */
package com.elbelix.apps.agility3d.createcourse.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge

class AddObstacleViewModel(
    private val communicationBridge: Bridge,
    app: Application
) : AndroidViewModel(app) {

    fun selectObstacle(obstacleId: String) {
        communicationBridge.addObstacle(obstacleId)
    }
}
