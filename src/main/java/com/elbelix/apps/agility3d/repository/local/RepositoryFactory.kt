package com.elbelix.apps.agility3d.repository.local

import android.content.Context

/**
 * Factory that builds the repository used by the app.
 */
class RepositoryFactory {

    companion object {
        /**
         * Every call returns the same shared Room-backed instance.
         */
        fun buildRepository(context: Context): RepositoryContract {
            return Repository.buildRoomRepository(context)
        }

    }

}
